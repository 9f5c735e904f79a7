/*
 * Handles the guarantor-list response for MainBorrowerInformationFragment in one of two modes
 * chosen by loadMode. Mode 1 fills the form from the first entry through fillCustomerInfo; any
 * other mode replaces the fragment's customerInfo with the first entry but carries over the three
 * zcr fields from the info held before, then redraws. A non-200 code shows the server message. The
 * refresh is finished before the code is checked, so it stops on every success path, including the
 * early return, and on error.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.string.StringUtil;
import com.garnorex.car.http2.ResultCallbacks;

class MainBorrowerGuarantorInfoCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CustomerInfoBean>> {

    final MainBorrowerInformationFragment fragment;
    final int loadMode;

    MainBorrowerGuarantorInfoCallback(MainBorrowerInformationFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onSuccess(BaseListResponse<CustomerInfoBean> result) {
        fragment.rlRefresh.finishRefresh();
        if ("200".equals(result.getCode())) {
            // The zcr values stay empty when the fragment had no customerInfo yet; for example, on
            // a first load in mode 2 the new entry's zcrIdCard, zcrName and zcrPhone are all set
            // to empty strings.
            String zcrIdCard = "", zcrName = "", zcrPhone = "";
            if (null != fragment.customerInfo) {
                zcrIdCard = StringUtil.emptyString(fragment.customerInfo.getZcrIdCard());
                zcrName = StringUtil.emptyString(fragment.customerInfo.getZcrName());
                zcrPhone = StringUtil.emptyString(fragment.customerInfo.getZcrPhone());
                System.out.println("担保人信息：" + zcrIdCard + "\t\t" + zcrName + "\t\t" + zcrPhone);
            }
            // Mode 1 leaves customerInfo unchanged and only fills the views; the other mode swaps
            // customerInfo and relies on refreshView.
            if (1 == loadMode) {
                // Takes the first entry without checking for null; an empty list leaves the page
                // as it is.
                if (!result.getData().isEmpty()) {
                    fragment.fillCustomerInfo(result.getData().get(0));
                }
            } else {
                // Null data or an empty list leaves the page as it is.
                if (null == result.getData() || result.getData().isEmpty()) {
                    return;
                }
                // Keep the guarantor fields that were already entered.
                fragment.customerInfo = result.getData().get(0);
                fragment.customerInfo.setZcrIdCard(zcrIdCard);
                fragment.customerInfo.setZcrName(zcrName);
                fragment.customerInfo.setZcrPhone(zcrPhone);
                fragment.refreshView();
            }
        } else {
            fragment.showMessage(result.msg);
        }
    }

    @Override
    public void onError(String error) {
        fragment.rlRefresh.finishRefresh();
    }
}
