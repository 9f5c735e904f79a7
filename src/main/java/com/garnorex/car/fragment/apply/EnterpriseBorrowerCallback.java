/*
 * Loads an enterprise main borrower's record and then chains into the company guarantor load. On a
 * "200" code it keeps the record as thirdCustomerInfo (a blank bean when the body is null) and
 * stamps it with the application number. It publishes two phone numbers through ApplyMainUtils and
 * fills page 0. Other codes show an alert and stop the chain.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.fragment.customer.EnterpriseMainBorrowerInfoFragment;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class EnterpriseBorrowerCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    EnterpriseBorrowerCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.thirdCustomerInfo = response.getData();
            if (fragment.thirdCustomerInfo == null) {
                fragment.thirdCustomerInfo = new CustomerInfoBean();
            }
            fragment.thirdCustomerInfo.setAsqbh(AppPrefs.getSqbh());
            fragment.thirdCustomerInfo.setAsqhm(AppPrefs.getSqbh());
            // TabItemClickListener later passes this stored guarantor phone to queryAgreement when
            // tab 1 is opened for customer type "2".
            ApplyMainUtils.getInstance().setGuarantorPhone(fragment.thirdCustomerInfo.getBondmanPhone());
            ApplyMainUtils.getInstance().setFrPhone(fragment.thirdCustomerInfo.getAfrsjhm());
            EnterpriseMainBorrowerInfoFragment infoFragment = (EnterpriseMainBorrowerInfoFragment)
                    fragment.pagerAdapter.getItem(0);
            infoFragment.setCustomerInfo(fragment.thirdCustomerInfo);
            // 加载公司担保人
            fragment.loadCompanyGuarantor();
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
