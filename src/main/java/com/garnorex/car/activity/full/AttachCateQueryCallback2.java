/*
 * Checks the attachment sign status for CompleteActivity. It either sends the user back because an
 * authorization has expired or passes the data on to refresh the sign state.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class AttachCateQueryCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<AttachCateQueryBean>> {
        /**
         * Read by AuthExpiredDismissListener, which finishes this activity when the expiry dialog
         * is confirmed.
         */
        final CompleteActivity activity;

        AttachCateQueryCallback2(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<AttachCateQueryBean> response) {
            if ("200".equals(response.getCode())) {
                // One flag set to "1" is enough to block: a lessee flag of "1" with any guarantor
                // value still shows the expiry dialog, and updateSignStatus is skipped.
                if ("1".equals(response.getData().getLesseeDue()) || "1".equals(response.getData().getGuarantorDue())) {
                    activity.showConfirmDialog("授权已超期，请返回上一步重新签署", 2, new AuthExpiredDismissListener(this));
                } else {
                    activity.updateSignStatus(response.getData());
                }

            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
