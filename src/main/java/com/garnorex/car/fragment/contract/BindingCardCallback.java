/*
 * Handles a card-binding reply for the binding card fragment: a "200" code passes the returned
 * string to submitApproval with true, and any other code shows the server message as a toast.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class BindingCardCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final BindingCardFragment fragment;

    BindingCardCallback(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.submitApproval(response.data, true);
        } else {
            fragment.showToast(response.msg);
        }
    }
}
