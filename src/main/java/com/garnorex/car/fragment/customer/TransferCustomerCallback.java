/*
 * Handles the reply to a customer transfer request. Code "200" opens a tip dialog reading
 * "transfer customer succeeded", with type 2 and a MainBorrowerRefreshClickListener built around
 * this callback; any other code toasts the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseListResponse;

/**
 * 描述: 转交主借人
 */
class TransferCustomerCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CustomerInfoBean>> {

    final MainBorrowerInformationFragment fragment;

    TransferCustomerCallback(MainBorrowerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // The listed CustomerInfoBean data is not inspected; the code alone decides success.
            fragment.showTipDialog("转交客户成功", 2, new MainBorrowerRefreshClickListener(this));
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String info) {}
}
