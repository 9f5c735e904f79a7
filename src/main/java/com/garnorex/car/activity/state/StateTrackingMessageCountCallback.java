/*
 * Shows or hides the unread message badge, based on a count string the server returns. A failure
 * code shows the server message instead.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class StateTrackingMessageCountCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final StateTrackingActivity activity;
    StateTrackingMessageCountCallback(StateTrackingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // The count is the part after the first dash. For example, "3-5" shows the badge with
            // "5", while "3-0", or "7" with no dash, hides the badge.
            String[] countArray = response.getData().split("-");
            if (countArray.length > 1 && Integer.valueOf(countArray[1]) > 0) {
                activity.tvStateMessageNumber.setText(countArray[1]);
                activity.cvStateMessageNumber.setVisibility(View.VISIBLE);
            } else {
                activity.cvStateMessageNumber.setVisibility(View.GONE);
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
