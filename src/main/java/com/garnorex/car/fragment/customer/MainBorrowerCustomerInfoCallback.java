/*
 * Handles the customer-info response for MainBorrowerInformationFragment: on code "200" it stamps
 * the stored application number onto the data, saves the data in the fragment and the
 * ApplyMainUtils singleton, and redraws; otherwise it shows the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class MainBorrowerCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {

    final MainBorrowerInformationFragment fragment;

    MainBorrowerCustomerInfoCallback(MainBorrowerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> result) {
        if ("200".equals(result.getCode())) {
            // setAsqbh and setAsqhm both receive the same AppPrefs.getSqbh() value.
            result.getData().setAsqbh(AppPrefs.getSqbh());
            result.getData().setAsqhm(AppPrefs.getSqbh());
            fragment.customerInfo = result.getData();
            ApplyMainUtils.getInstance().setGrInfoBean(fragment.customerInfo);
            fragment.refreshView();
        } else {
            fragment.showMessage(result.msg);
        }
        // Runs after the redraw or the message alike; onError does only this and shows nothing.
        fragment.rlRefresh.finishRefresh();
    }

    @Override
    public void onError(String error) {
        fragment.rlRefresh.finishRefresh();
    }
}
