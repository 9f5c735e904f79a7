/*
 * Handles a sign reply for BindingCardFragment. Code "200" moves on to loadTaskId, and any other
 * code shows the server message. onError is empty, so a failed call leaves the screen unchanged.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class BindingCardSignCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final BindingCardFragment fragment;

    BindingCardSignCallback(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.loadTaskId();
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
