/*
 * Refreshes only the fragment's guarantorFlag from a "200" reply's getIsGuarantorRegistered value.
 * Any other code is ignored without an alert, so guarantorFlag keeps its previous value.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class GuarantorInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    GuarantorInfoCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.guarantorFlag = response.getData().getIsGuarantorRegistered();
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
