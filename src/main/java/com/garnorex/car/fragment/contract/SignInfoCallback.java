package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Repayment card sign info: stored on the fragment, then shown.
 */
class SignInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<BankSignInfo>> {
    final RequestFundsFragment fragment;

    SignInfoCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<BankSignInfo> response) {
        if ("200".equals(response.getCode())) {
            // showBankInfo reads the stored info, so it is set first.
            fragment.bankSignInfo = response.getData();
            fragment.showBankInfo();
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
