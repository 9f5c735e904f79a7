package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * After an upload the handover note count ("35") reloads.
 */
class handoverConfirmUploadCallBack implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HandoverConfirmFragment fragment;

    handoverConfirmUploadCallBack(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            fragment.loadFileList(true, "35");
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
