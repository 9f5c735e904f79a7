/*
 * Refreshes the cached credit sign status on CompleteActivity. It then opens the sign preview with
 * the flag that was fixed when the callback was built.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class CreditSignStatusWithFlagCallback implements ResultCallbacks.ResponseCallback<BaseResponse<YxCreditSignStatusBean>> {
        private final boolean flag;
        private final CompleteActivity activity;

        CreditSignStatusWithFlagCallback(CompleteActivity activity, boolean flag) {
            this.activity = activity;
            this.flag = flag;
        }

        @Override
        public void onResponse(BaseResponse<YxCreditSignStatusBean> response) {
            if ("200".equals(response.getCode())) {
                // Assigned first so that creditSignStatus already holds this response's data by
                // the time openSignPreview runs.
                activity.creditSignStatus = response.getData();
                activity.openSignPreview(flag);
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
