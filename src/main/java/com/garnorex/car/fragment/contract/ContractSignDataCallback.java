/*
 * On code "200" this passes the reply's string data, together with the flag given at construction,
 * to submitApprove. Other codes show the server message, and errors reach an empty onError.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignDataCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final boolean flag;

    ContractSignDataCallback(ContractSignFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.submitApprove(response.data, flag);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
