/*
 * Handles the reply to a customer transfer. A "200" code opens a confirmation dialog with a
 * success message, and its button is a CorporateTransferClickListener that queries the convert
 * status again. Any other code shows the response message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseListResponse;

class CorporateTransferCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CustomerInfoBean>> {
    final CorporateGuarantorFragment fragment;

    CorporateTransferCallback(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.showConfirmDialog("转交客户成功", 2, new CorporateTransferClickListener(this));
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
