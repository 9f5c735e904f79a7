package com.garnorex.car.activity.state;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * After an attachment upload succeeds, the attachment lists are reloaded so the upload cells show
 * the new file; a failure shows the server's message.
 */
class FileUploadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final MortgageFilingActivity activity;

    FileUploadCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            activity.loadAllAttachments(true);
        } else {
            activity.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
