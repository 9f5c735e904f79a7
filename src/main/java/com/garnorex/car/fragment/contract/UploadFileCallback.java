package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * After an upload the counts reload, so the page matches the server.
 */
class UploadFileCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final RequestFundsFragment fragment;

    UploadFileCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            fragment.showToast("上传成功");
            fragment.loadAllFiles();
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
