/*
 * Reacts to the application-submit reply on CompleteActivity. Success opens a confirm dialog whose
 * button returns to the home screen, and failure shows the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ApplySubmitSuccessCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        /**
         * Package-visible so NavigateHomeClickListener can reach the activity through its owner.
         */
        final CompleteActivity activity;
        ApplySubmitSuccessCallback(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                activity.showConfirmDialog("申请提交成功", 2, new NavigateHomeClickListener(this));
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
