/*
 * Handles a customer info reply for EnterpriseMainBorrowerInfoFragment. On a "200" code it calls
 * selectCompanyUser(true, 1) when type is "10", and selectCompanyUser(true, 2) for any other type,
 * null included. Otherwise it shows the response message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

class EnterpriseCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final EnterpriseMainBorrowerInfoFragment fragment;
    final String type;

    EnterpriseCustomerInfoCallback(EnterpriseMainBorrowerInfoFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            if ("10".equals(type)) {
                fragment.selectCompanyUser(true, 1);
            } else {
                fragment.selectCompanyUser(true, 2);
            }
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
