/*
 * Handles a reply for the contract generation fragment: with a "200" code its string data is
 * passed to requestSubmitParams, and any other code shows the server message as a toast.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractUrlCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractGenerationFragment fragment;

    ContractUrlCallback(ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.requestSubmitParams(response.data);
        } else {
            fragment.showToast(response.msg);
        }
    }
}
