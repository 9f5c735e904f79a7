/*
 * Reply handler for a contract-sign request on ContractSignFragment. Code "200" calls fetchTaskId
 * with the flag given at construction, and other codes show the server message. onError is empty,
 * so a failed call changes nothing on screen.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignAckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final boolean flag;

    ContractSignAckCallback(ContractSignFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.fetchTaskId(flag);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
