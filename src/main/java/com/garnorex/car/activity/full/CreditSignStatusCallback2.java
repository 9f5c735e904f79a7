/*
 * Fetches the credit sign status for CompleteActivity and, on success, chains into the attachment
 * sign-status query.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Caches the credit sign status on the activity before queryAttachSignStatus runs, so queryAttachSignStatus can read it.
 */
class CreditSignStatusCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<YxCreditSignStatusBean>> {
        private final CompleteActivity activity;
        CreditSignStatusCallback2(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<YxCreditSignStatusBean> response) {
            if ("200".equals(response.getCode())) {
                activity.creditSignStatus = response.getData();
                activity.queryAttachSignStatus();
            } else {
                // On a code other than "200", creditSignStatus keeps its earlier value and
                // queryAttachSignStatus is not called. The chain stops at the message dialog.
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
