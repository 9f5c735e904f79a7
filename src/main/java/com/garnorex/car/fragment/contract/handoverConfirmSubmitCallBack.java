package com.garnorex.car.fragment.contract;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Handover submit answer: a success dialog whose button opens home and closes the contract flow.
 */
class handoverConfirmSubmitCallBack implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final HandoverConfirmFragment fragment;

    handoverConfirmSubmitCallBack(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.showTipDialog("提交成功", 2, v -> {
                fragment.openActivity(HomeActivity.class);
                fragment.contractActivity.finish();
            });
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
