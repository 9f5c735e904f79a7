/*
 * Handles the response to a send-code request. A response code of exactly "200" starts the
 * dialog's timer; any other code shows the response message through showMessageDialog. Errors are
 * ignored.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class SendCodeCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final VerificationCodeDialog dialog;

    SendCodeCallback(VerificationCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        // The comparison is written as "200".equals(...), so a null code does not throw and goes
        // to the message branch.
        if ("200".equals(response.getCode())) {
            dialog.timer.start();
        } else {
            dialog.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String e) { }
}
