/*
 * On code "200" this moves the host activity to step 3 if the callback was built with offline
 * true, or to step 0 if not. Other codes show the server message. A network error reaches the
 * empty onError and changes nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignActivityCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final boolean offline;

    ContractSignActivityCallback(ContractSignFragment fragment, boolean offline) {
        this.fragment = fragment;
        this.offline = offline;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.activity.switchStep(offline ? 3 : 0);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
