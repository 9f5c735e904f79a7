/*
 * On a successful submit, shows a confirm dialog whose button closes the activity. A failure code
 * shows the server message and leaves the screen open.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EarlySettlementSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EarlySettlementActivity activity;
    EarlySettlementSubmitCallback(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // This callback is passed in so the listener can reach the activity through its
            // activity field.
            activity.showConfirmDialog("提交成功", 2, new SubmitSuccessDialogListener(this));
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
