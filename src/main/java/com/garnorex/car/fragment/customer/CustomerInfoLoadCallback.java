/*
 * Applies a customer-info response to the enterprise fragment by request type: 1 fills company
 * fields, 2 fills legal-person fields, and anything else replaces customerInfo and redraws it.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class CustomerInfoLoadCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final EnterpriseMainBorrowerInfoFragment fragment;
  final int type;

  CustomerInfoLoadCallback(EnterpriseMainBorrowerInfoFragment fragment, int type) {
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> response) {
    if ("200".equals(response.getCode())) {
      // When the fragment has an apply number, it is written into both number fields of the
      // returned bean, overriding what the server sent.
      if (!TextUtil.isEmpty(fragment.applyNo) && response.getData() != null) {
        response.getData().setAsqbh(fragment.applyNo);
        response.getData().setAsqhm(fragment.applyNo);
      }
      if (1 == type) {
        fragment.fillCompanyInfo(response.getData());
      } else if (2 == type) {
        fragment.fillLegalPersonInfo(response.getData());
      } else {
        fragment.customerInfo = response.getData();
        // A null body becomes an empty bean, so showCustomerInfo always has an object to read.
        if (fragment.customerInfo == null) {
          fragment.customerInfo = new CustomerInfoBean();
        }
        fragment.showCustomerInfo();
      }

    } else {
      fragment.showErrorMessage(response.msg);
    }
    // Runs after both success and error codes, and onError does the same, so the pull-to-refresh
    // is stopped on every outcome.
    fragment.rlRefresh.finishRefresh();
  }

  @Override
  public void onError(String message) {
    fragment.rlRefresh.finishRefresh();
  }
}
