/*
 * Stores the JcInfoBean payload of a "200" reply in the handover confirm fragment's jcInfo field,
 * replacing any earlier value; other codes toast the server message and keep the old value.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.JcInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class JcInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<JcInfoBean>> {
    final HandoverConfirmFragment fragment;

    JcInfoCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<JcInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.jcInfo = response.getData();
        } else {
            fragment.showToast(response.msg);
        }
    }
}
