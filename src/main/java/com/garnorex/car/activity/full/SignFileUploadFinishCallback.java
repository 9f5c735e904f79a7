/*
 * Closes QySignFileUploadActivity with RESULT_OK as soon as the finish request succeeds, without a
 * confirmation dialog. Failures show the server message and keep the screen open.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SignFileUploadFinishCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        private final QySignFileUploadActivity activity;
        SignFileUploadFinishCallback(QySignFileUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                // setResult runs before finish so the result reaches the activity that started
                // this screen.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
