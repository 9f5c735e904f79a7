/*
 * Handles a server reply for the binding card fragment: a "200" code moves the host contract
 * activity to step 3, and any other code shows the server message as a toast instead.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class BindingCardStepCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final BindingCardFragment fragment;

    BindingCardStepCallback(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.contractActivity.switchStep(3);
        } else {
            fragment.showToast(response.msg);
        }
    }
}
