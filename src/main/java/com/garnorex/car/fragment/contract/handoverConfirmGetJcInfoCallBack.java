package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.JcInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Customer info of the application, kept for the face check before the handover submit.
 */
class handoverConfirmGetJcInfoCallBack implements ResultCallbacks.ResponseCallback<BaseResponse<JcInfoBean>> {
    final HandoverConfirmFragment fragment;

    handoverConfirmGetJcInfoCallBack(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<JcInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.jcInfo = response.getData();
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
