package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * getTaskId answer: the task id goes on to the approve (show true) or return (show false) submit.
 */
class ContractSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;
    final boolean show;

    ContractSubmitCallback(RequestFundsFragment fragment, boolean show) {
        this.fragment = fragment;
        this.show = show;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.submitApprove(response.getData(), show);
        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
