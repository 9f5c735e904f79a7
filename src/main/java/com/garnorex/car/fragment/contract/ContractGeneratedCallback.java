/*
 * Handles a contract-generation reply: a "200" code shows a 合同已生成 tip dialog whose click handler
 * sends the host activity back to step 1, and other codes toast the server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractGeneratedCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final ContractGenerationFragment fragment;

    ContractGeneratedCallback(ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            fragment.showTipDialog("合同已生成", 2, new ContractGeneratedClickListener(this));
        } else {
            fragment.showToast(response.msg);
        }
    }
}
