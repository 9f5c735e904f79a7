/*
 * Shows the server's returned text in a confirm dialog after an upload. Only the dialog's button,
 * through DialogConfirmFinishListener, finishes the screen with RESULT_OK.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SignFileUploadSuccessCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        /**
         * Package-visible so DialogConfirmFinishListener can reach the activity through this
         * callback.
         */
        final QySignFileUploadActivity activity;
        SignFileUploadSuccessCallback(QySignFileUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                activity.showConfirmDialog(response.getData(), 2, new DialogConfirmFinishListener(this));
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
