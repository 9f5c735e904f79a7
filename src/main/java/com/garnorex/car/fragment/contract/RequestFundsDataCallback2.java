/*
 * Stores the loan sign flag from a "200" response in fragment.loanSignFlag, where
 * RequestFundsCheckCallback later reads it. A "200" response with empty data shows the server
 * message instead. Any other code leaves the flag unchanged and shows nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class RequestFundsDataCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;

    RequestFundsDataCallback2(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> stringBaseResponse) {
        boolean success = "200".equals(stringBaseResponse.getCode());
        if (success) {
            if (!TextUtil.isEmpty(stringBaseResponse.getData())) {
                String loanSignFlag = stringBaseResponse.getData();
                // Each non-empty response overwrites the previous value, so the latest response
                // decides.
                fragment.loanSignFlag = loanSignFlag;
                if (!TextUtil.isEmpty(fragment.loanSignFlag)) {
                    if ("1".equals(fragment.loanSignFlag)) {

                    } else {

                    }
                }
            } else {
                fragment.showMessage(stringBaseResponse.msg);
            }
        }
    }

    @Override
    public void onError(String s) {

    }
}
