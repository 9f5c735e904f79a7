/*
 * Handles the server reply for a corporate guarantor record on behalf of
 * CustomerInformationFragment. On a "200" code it sets the car info's add-guarantor flag, stores
 * the record as tempCustomerInfo (a blank bean when the body is null), stamps it with the stored
 * application number and passes it to page 1. Any other code is shown as an alert.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.fragment.customer.CorporateGuarantorFragment;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class CorporateGuarantorCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    CorporateGuarantorCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.saveCarInfo.setAddDbr(true);
            fragment.tempCustomerInfo = response.getData();
            if (fragment.tempCustomerInfo == null) {
                fragment.tempCustomerInfo = new CustomerInfoBean();
            }
            fragment.tempCustomerInfo.setAsqbh(AppPrefs.getSqbh());
            fragment.tempCustomerInfo.setAsqhm(AppPrefs.getSqbh());

            // Page 1 must be a CorporateGuarantorFragment at this point, or the cast throws
            // ClassCastException.
            CorporateGuarantorFragment guarantorFragment = (CorporateGuarantorFragment)
                    fragment.pagerAdapter.getItem(1);
            guarantorFragment.setCustomerInfo(fragment.tempCustomerInfo);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
