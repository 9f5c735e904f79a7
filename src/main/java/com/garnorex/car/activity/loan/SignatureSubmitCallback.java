/*
 * Handles the signature submission response. On code "200" it shows a "submit succeeded" confirm
 * dialog whose button starts identity authentication; any other code shows the server message, and
 * errors are ignored.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SignatureSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final SignatureCanvasActivity activity;

    SignatureSubmitCallback(SignatureCanvasActivity signatureCanvasActivity) {
        activity = signatureCanvasActivity;
    }

    @Override
    public void onSuccess(BaseResponse<String> data) {
        if ("200".equals(data.getCode())) {
            // The listener gets this callback, not the activity, and reaches the activity through
            // its field.
            activity.showConfirmDialog("提交成功", 2, new IdentityAuthClickListener(this));
        } else {
            activity.showMessageDialog(data.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
