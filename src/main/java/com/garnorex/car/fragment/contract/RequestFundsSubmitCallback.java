/*
 * Passes the data of a "200" response, together with the flag given at construction, to
 * fragment.submitApprove. Any other code shows the response message, and onError gives no
 * feedback.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class RequestFundsSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;
    /**
     * Fixed per instance, so each request's callback carries that request's choice through to
     * submitApprove.
     */
    final boolean flag;


    RequestFundsSubmitCallback(RequestFundsFragment fragment, boolean flag) {
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        boolean success = "200".equals(stringBaseResponse.getCode());
        if (success) {
            fragment.submitApprove(stringBaseResponse.data, flag);
        } else {
            fragment.showMessage(stringBaseResponse.msg);
        }
    }

    @Override
    public void onError(String s) {

    }
}
