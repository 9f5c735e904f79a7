package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

/**
 * queryLoanSignFlag answer: keeps the e-sign flag that submit and file deletion read.
 */
class LoanSignFlagCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;

    LoanSignFlagCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if (!"200".equals(response.getCode())) {
            return;
        }
        if (!TextUtil.isEmpty(response.getData())) {
            fragment.loanSignFlag = response.getData();
        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
