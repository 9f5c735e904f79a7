/*
 * Handles the handover confirm fragment's submit reply: a "200" code shows a 提交成功 tip dialog whose
 * click handler opens the home screen and finishes the contract activity; other codes toast the
 * server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class HandoverSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final HandoverConfirmFragment fragment;

    HandoverSubmitCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.showTipDialog("提交成功", 2, new HomeNavigateClickListener(this));
        } else {
            fragment.showToast(response.msg);
        }
    }
}
