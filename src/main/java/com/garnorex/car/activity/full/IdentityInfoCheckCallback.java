/*
 * Continues the identity step on QyIdentityCfCaActivity after an identity-info check succeeds. It
 * chooses between sending an SMS and the read/upload path.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.IdentityInfoRzBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class IdentityInfoCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<IdentityInfoRzBean>> {
        private final QyIdentityCfCaActivity activity;

        IdentityInfoCheckCallback(QyIdentityCfCaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<IdentityInfoRzBean> response) {
            // Only the response code matters here, and the IdentityInfoRzBean data is never read.
            // Any code other than "200" shows the server msg, and neither next step runs.
            if ("200".equals(response.getCode())) {

                // Method "2" sends an SMS whose type is "1" for isQyFr and "3" otherwise; every
                // other method goes to markReadOrOpenUpload.
                if ("2".equals(activity.identityMethod)) {
                    activity.sendCommonSms(activity.isQyFr ? "1" : "3");
                } else {
                    activity.markReadOrOpenUpload();
                }

            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
