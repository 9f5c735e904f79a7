/*
 * Reports the outcome of a send request made from QyIdentityCfCaActivity and shows a dialog in
 * both cases.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class AgreementSendResultCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {
        private final QyIdentityCfCaActivity activity;

        AgreementSendResultCallback(QyIdentityCfCaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<QueryAgreementBean> response) {
            // On "200" a fixed confirmation text is shown. On any other code the server's msg goes
            // into the same message dialog, not into an alert as the CompleteActivity variant
            // does.
            if ("200".equals(response.getCode())) {
                activity.showMessageDialog("发送成功");
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
