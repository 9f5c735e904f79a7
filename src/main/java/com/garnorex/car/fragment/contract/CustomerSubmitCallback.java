/*
 * Handles a customer-info reply for the handover confirm fragment: the payload is not read, a
 * "200" code only makes the fragment reload its file list with true and category "35", and other
 * codes toast the message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class CustomerSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final HandoverConfirmFragment fragment;

    CustomerSubmitCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.loadFileList(true, "35");
        } else {
            fragment.showToast(response.msg);
        }
    }
}
