/*
 * Handles the reply to a contract-generation request: on code "200" it stores the returned string
 * on the host activity and requests the task id, otherwise it shows the server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractGenerationResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractGenerationFragment fragment;

    ContractGenerationResponseCallback(ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // The value is stored on the activity before loadTaskId runs, so it is already set
            // when the follow-up request starts.
            fragment.activity.setAhthm(response.getData());
            fragment.loadTaskId();
        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
