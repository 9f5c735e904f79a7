/*
 * Handles the reply to a send request from the data-upload screen, showing a success toast on code
 * "200" or the server message otherwise; the returned QueryAgreementBean is not read.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

class DataUploadSendResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {
    final DataUploadFragment fragment;

    DataUploadSendResponseCallback(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseResponse<QueryAgreementBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.showShortToast("发送成功");
        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
