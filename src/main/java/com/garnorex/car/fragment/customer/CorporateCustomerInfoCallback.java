/*
 * Loads customer info for CorporateGuarantorFragment and stamps the fragment's applyNo on it. With
 * type 2 it hands the bean to setCustomerInfo; otherwise it stores it in customerInfo and calls
 * fillForm. A non-"200" code shows the response message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class CorporateCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CorporateGuarantorFragment fragment;
    final int type;

    CorporateCustomerInfoCallback(CorporateGuarantorFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // The stamp is skipped when applyNo is empty or the payload is null, so for type 2 a
            // null payload reaches setCustomerInfo as it came.
            if (!TextUtil.isEmpty(fragment.applyNo) && response.getData() != null) {
                response.getData().setAsqbh(fragment.applyNo);
                response.getData().setAsqhm(fragment.applyNo);
            }
            if (2 == type) {
                fragment.setCustomerInfo(response.getData());
            } else {
                fragment.customerInfo = response.getData();
                // A null payload is replaced by an empty bean, so fillForm always reads a non-null
                // customerInfo.
                if (fragment.customerInfo == null) {
                    fragment.customerInfo = new CustomerInfoBean();
                }
                fragment.fillForm();
            }
        } else {
            fragment.showAlert(response.msg);
        }
        // The refresh indicator is finished on every success reply, whatever its code.
        fragment.rlRefresh.finishRefresh();
    }

    @Override
    public void onError(String error) {
        fragment.rlRefresh.finishRefresh();
    }
}
