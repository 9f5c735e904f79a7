/*
 * Handles the reply to a verification code request on the login screen. Code "200" starts
 * smsTimer, sets enabled to true and shows the returned data string; any other code shows the
 * server message.
 */
package com.garnorex.car.activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SendCodeCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final LoginActivity activity;

    SendCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<String> success) {
        if ("200".equals(success.getCode())) {
            activity.smsTimer.start();
            activity.enabled = true;
            activity.showMessageDialog(success.data);
        } else {
            activity.showMessageDialog(success.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
