/*
 * Continues the form flow once a step call answers "200". Mode 0 saves the customer and any other
 * mode verifies and submits, each passing the same mode on. Other codes show the server message as
 * an error.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ImproveStepCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ImproveInformationFragment fragment;
    final int mode;

    ImproveStepCallback(ImproveInformationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {

            if (mode == 0) {
                fragment.saveCustomer(mode);
            } else {
                fragment.verifyAndSubmit(mode);
            }

        } else {
            fragment.showError(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
