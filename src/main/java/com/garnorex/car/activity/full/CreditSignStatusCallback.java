/*
 * Stores the credit sign status from a 200 response on the activity and then opens the sign
 * preview, passing the refresh flag through unchanged; other codes show the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.YxCreditSignStatusBean;
import com.garnorex.car.net.response.BaseResponse;

class CreditSignStatusCallback implements ResponseCallback<BaseResponse<YxCreditSignStatusBean>> {
    final QyCompleteActivity activity;
    final boolean refresh;

    CreditSignStatusCallback(QyCompleteActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseResponse<YxCreditSignStatusBean> resp) {
        if("200".equals(resp.getCode())){
            // Assigned before openSignPreview, so the activity field already holds this response
            // when the preview opens.
            activity.creditSignStatus = resp.getData();
            activity.openSignPreview(refresh);
        }else {
            activity.showMessageDialog(resp.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
