/*
 * Handles the agreement query by showing the server message as a toast whenever the code is not
 * "200". A "200" reply triggers no further action in this class.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

class QueryAgreementCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {
    final EmpowerH5Activity activity;

    QueryAgreementCallback(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<QueryAgreementBean> result) {
        if (!"200".equals(result.getCode())) {
            activity.showToast(result.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
