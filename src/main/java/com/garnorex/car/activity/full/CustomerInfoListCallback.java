/*
 * Takes the guarantor's customer record from a list response and keeps it on CompleteActivity.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

class CustomerInfoListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CustomerInfoBean>> {
    private final CompleteActivity activity;

    CustomerInfoListCallback(CompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseListResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // Only the first element is kept and any extra elements are ignored. An empty list
            // leaves guarantorCustomerInfo untouched, and SignListOpenCallback later hands that
            // field to PreMainUtils.
            if (!response.getData().isEmpty()) {
                activity.guarantorCustomerInfo = response.getData().get(0);
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorCode) {

    }
}
