package com.garnorex.car.fragment.contract;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * loadSubmitApp answer: an approved submit confirms and goes home; a return goes back to the
 * first contract step.
 */
class ContractSubmitCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;
    final boolean show;

    ContractSubmitCallback2(RequestFundsFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            if (show) {
                fragment.showConfirmDialog("提交成功", 2, v -> fragment.navigateTo(HomeActivity.class));
            } else {
                fragment.contractActivity.switchStep(0);
            }
        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
