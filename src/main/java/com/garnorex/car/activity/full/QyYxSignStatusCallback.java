/*
 * Handles the response to QyCompleteActivity's credit sign status request and decides, by the
 * response code, whether to store the data and chain on to the attachment sign status query.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Only code "200" stores the status and continues to queryAttachSignStatus. Other codes show the server
 * message.
 */
class QyYxSignStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<YxCreditSignStatusBean>> {
    final QyCompleteActivity activity;

    QyYxSignStatusCallback(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<YxCreditSignStatusBean> response) {
        if ("200".equals(response.getCode())) {
            // The status is stored before the chained query starts, so any later step that reads
            // creditSignStatus sees this response.
            this.activity.creditSignStatus = response.getData();
            this.activity.queryAttachSignStatus();
        } else {
            this.activity.showMessageDialog(response.msg);
        }

    }

    @Override
    public void onError(String s) {
    }
}
