/*
 * Handles the attachment category query result for QyCompleteActivity. A 200 code with neither
 * party overdue shows the sign status, an overdue flag opens an expiry dialog, and any other code
 * shows the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.net.response.BaseResponse;

class AttachCateQueryCallback implements ResponseCallback<BaseResponse<AttachCateQueryBean>> {
    final QyCompleteActivity activity;

    AttachCateQueryCallback(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<AttachCateQueryBean> resp) {
        if("200".equals(resp.getCode())){
            // Only the exact string "1" counts as overdue; null or any other value on both sides
            // lets the status show.
            if(!"1".equals(resp.getData().getLesseeDue()) && !"1".equals(resp.getData().getGuarantorDue())){
                activity.showSignStatus(resp.getData());
            }else {
                activity.showConfirmDialog("授权已超期，请返回上一步重新签署", 2, new QyCompleteFinishClickListener(this));
            }
        }else {
            activity.showMessageDialog(resp.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
