/*
 * On a "200" code, stores the returned record's id in the ApplyMainUtils singleton. On any other
 * code, shows the reply's message as an alert.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class GrInfoIdCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    GrInfoIdCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if (!"200".equals(response.getCode())) {
            fragment.showAlert(response.msg);
        } else {
            // A "200" reply must carry data here, because getId is called on it unchecked.
            ApplyMainUtils.getInstance().setGrInfoId(response.getData().getId());
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
