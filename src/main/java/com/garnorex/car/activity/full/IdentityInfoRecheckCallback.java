/*
 * Second handler for the identity-info check on QyIdentityCfCaActivity. It follows the same steps
 * as IdentityInfoCheckCallback and also ignores the returned data.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.IdentityInfoRzBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class IdentityInfoRecheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<IdentityInfoRzBean>> {
        private final QyIdentityCfCaActivity activity;

        IdentityInfoRecheckCallback(QyIdentityCfCaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<IdentityInfoRzBean> response) {
            if ("200".equals(response.getCode())) {
                // Method "2" calls sendCommonSms with type "1" when isQyFr is true and "3"
                // otherwise. Any other method, including null, calls markReadOrOpenUpload.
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
