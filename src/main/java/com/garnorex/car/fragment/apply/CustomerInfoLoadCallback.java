/*
 * Applies the main borrower's record from the server to CustomerInformationFragment. On a "200"
 * code it stamps the record with the stored application number, keeps it and its two flags on the
 * fragment, and publishes it through the ApplyMainUtils singleton. The getSftjdbr value then
 * decides whether a guarantor tab is added or page 0 is filled directly. Other codes show an
 * alert.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.fragment.customer.MainBorrowerInformationFragment;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class CustomerInfoLoadCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    CustomerInfoLoadCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // A "200" reply must carry a body, because getData() is used unchecked from here on.
            response.getData().setAsqbh(AppPrefs.getSqbh());
            response.getData().setAsqhm(AppPrefs.getSqbh());
            fragment.mainCustomerInfo = response.getData();
            fragment.guarantorFlag = response.getData().getIsGuarantorRegistered();
            fragment.bondmanFlag = fragment.mainCustomerInfo.getBondmanFlag();

            ApplyMainUtils.getInstance().setGrInfoBean(fragment.mainCustomerInfo);

            // With "1", page 0 is left unfilled (mainInfoShown false) and a guarantor tab is
            // added; DbrInfoCallback fills page 0 later when it finds mainInfoShown false.
            if ("1".equals(response.getData().getSftjdbr())) {
                ApplyMainUtils.getInstance().setDbr(true);
                fragment.mainInfoShown = false;
                fragment.addTab("担保人", false, false);
            } else {
                ApplyMainUtils.getInstance().setDbr(false);
                fragment.mainInfoShown = true;
                MainBorrowerInformationFragment mainFragment =
                        (MainBorrowerInformationFragment) fragment.pagerAdapter.getItem(0);
                mainFragment.setCustomer(fragment.mainCustomerInfo, 0);
            }
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
