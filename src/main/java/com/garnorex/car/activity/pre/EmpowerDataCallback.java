/*
 * On code "200", hands the returned string to EmpowerH5Activity.submitSign. Any other code shows
 * the server message as a toast, and transport errors lead to no action.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EmpowerDataCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EmpowerH5Activity activity;

    EmpowerDataCallback(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<String> result) {
        if ("200".equals(result.getCode())) {
            activity.submitSign(result.getData());
        } else {
            activity.showToast(result.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
