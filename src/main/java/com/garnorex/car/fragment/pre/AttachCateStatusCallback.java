/*
 * Forwards the attachment-status reply to SigningAuthorizationFragment: code "200" refreshes both
 * agreement rows through updateSignStatus, and any other code shows the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.AttachCateQueryBean;
import com.garnorex.car.net.response.BaseResponse;

class AttachCateStatusCallback implements ResponseCallback<BaseResponse<AttachCateQueryBean>> {
    final SigningAuthorizationFragment fragment;

    AttachCateStatusCallback(SigningAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<AttachCateQueryBean> result) {
        // The code is compared as a string, so a null code takes the else branch.
        if ("200".equals(result.getCode())) {
            fragment.updateSignStatus(result.getData());
        } else {
            fragment.showMessage(result.msg);
        }
    }

    /**
     * Failures are dropped, so the status texts keep what they showed before.
     */
    @Override
    public void onError(String error) {

    }
}
