/*
 * Fills the guarantor page from a list reply. On a "200" code it sets the add-guarantor flags and
 * takes the first entry, or a blank bean if there is none. It stamps the entry with the
 * application number, copies the main borrower's details and bondmanFlag onto it, and passes it to
 * page 1 with the value 2. When refresh is true, saveCustomer runs afterwards.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.fragment.customer.MainBorrowerInformationFragment;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class DbrInfoCallback implements ResponseCallback<BaseListResponse<CustomerInfoBean>> {
    final CustomerInformationFragment fragment;
    final boolean refresh;

    DbrInfoCallback(CustomerInformationFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseListResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.saveCarInfo.setAddDbr(true);
            ApplyMainUtils.getInstance().setDbr(true);

            // An empty list or a null first entry is replaced by a blank bean.
            if (response.getData().isEmpty() || response.getData().get(0) == null) {
                fragment.secondCustomerInfo = new CustomerInfoBean();
            } else {
                fragment.secondCustomerInfo = response.getData().get(0);
            }

            fragment.secondCustomerInfo.setAsqbh(AppPrefs.getSqbh());
            fragment.secondCustomerInfo.setAsqhm(AppPrefs.getSqbh());
            // mainCustomerInfo must already be loaded by CustomerInfoLoadCallback, because the
            // main borrower's ID number, name and phone are copied from it onto the guarantor
            // record.
            fragment.secondCustomerInfo.setZcrIdCard(fragment.mainCustomerInfo.getAzjhm());
            fragment.secondCustomerInfo.setZcrName(fragment.mainCustomerInfo.getAkhxm());
            fragment.secondCustomerInfo.setZcrPhone(fragment.mainCustomerInfo.getAsjhm());
            fragment.secondCustomerInfo.setBondmanFlag(fragment.bondmanFlag);

            // Page 0 is filled here only when CustomerInfoLoadCallback skipped it because
            // getSftjdbr returned "1".
            if (!fragment.mainInfoShown) {
                MainBorrowerInformationFragment mainFragment =
                        (MainBorrowerInformationFragment) fragment.pagerAdapter.getItem(0);
                mainFragment.setCustomer(fragment.mainCustomerInfo, 0);
            }

            System.out.println("担保人id:" + fragment.secondCustomerInfo.getId());
            MainBorrowerInformationFragment guaFragment =
                    (MainBorrowerInformationFragment) fragment.pagerAdapter.getItem(1);
            guaFragment.setCustomer(fragment.secondCustomerInfo, 2);

            // Saving comes last so that saveCustomer sees both pages already populated.
            if (refresh) {
                fragment.saveCustomer();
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
