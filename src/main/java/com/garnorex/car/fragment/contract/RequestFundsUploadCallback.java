/*
 * Handles an upload reply for the request funds fragment: a "200" code toasts 上传成功 and reloads all
 * files through loadAllFiles; other codes toast the server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class RequestFundsUploadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final RequestFundsFragment fragment;

    RequestFundsUploadCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.showToast("上传成功");
            fragment.loadAllFiles();
        } else {
            fragment.showToast(response.msg);
        }
    }
}
