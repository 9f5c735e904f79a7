/*
 * Handles the server reply after a guarantor is added. On a "200" code it clears the add-guarantor
 * flags on the fragment and on the ApplyMainUtils singleton, sets the pager to currentTab + 1
 * pages and moves to currentTab. Other codes show an alert.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class DbrAddCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;

    DbrAddCallback(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.saveCarInfo.setAddDbr(false);
            // For example, with currentTab 1 the page count becomes 2, which covers indices 0 and
            // 1.
            fragment.pagerAdapter.setPageCount(fragment.currentTab + 1);
            fragment.pagerAdapter.notifyDataSetChanged();
            fragment.vpCon.setCurrentItem(fragment.currentTab);
            ApplyMainUtils.getInstance().setDbr(false);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {
        // 错误处理为空实现
    }
}
