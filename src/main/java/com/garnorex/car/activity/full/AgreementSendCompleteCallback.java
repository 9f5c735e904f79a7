/*
 * Handles the reply to a send request started from CompleteActivity and reports the outcome to the
 * user through that activity's dialogs.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class AgreementSendCompleteCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {
        private final CompleteActivity activity;
        AgreementSendCompleteCallback(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<QueryAgreementBean> response) {
            // A code of "200" shows a fixed confirmation in a message dialog. Any other code shows
            // the server's msg as an alert instead.
            if ("200".equals(response.getCode())) {
                activity.showMessageDialog("发送成功");
            } else {
                activity.showAlert(response.msg);
            }

        }

        @Override
        public void onError(String errorCode) {

        }
    }
