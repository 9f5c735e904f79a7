/*
 * Handles the verification-code response for BankSignActivity. On code "200" it starts the
 * activity's resend timer, stores the returned string as signId, and posts it in a StringHolder on
 * the default EventBus; otherwise it shows the server message.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.event.StringHolder;
import com.garnorex.car.net.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

class VerifyCodeCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final BankSignActivity activity;

    VerifyCodeCallback(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            activity. sendCodeTimer.start();
            // This replaces any signId set earlier by BankSignInfoCallback.
            activity.signId = response.data;
            EventBus.getDefault().post(new StringHolder(activity.signId));
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
