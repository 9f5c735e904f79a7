/*
 * Reacts to the customer-info reply for CorporateGuarantorFragment. A "200" code triggers a
 * follow-up queryCompanyGuarantor call; any other code shows the reply's msg.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

class CorporateGuarantorCustomerInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CorporateGuarantorFragment fragment;

  CorporateGuarantorCustomerInfoCallback(CorporateGuarantorFragment fragment) {
    this.fragment = fragment;
  }

    @Override
    public void onResponse(BaseResponse<CustomerInfoBean> res) {
        if ("200".equals(res.getCode())) {
            // The true and 2 arguments are fixed values. No data from this reply is read before
            // the follow-up call.
            this.fragment.queryCompanyGuarantor(true, 2);
        } else {
            this.fragment.showMessage(res.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
