/*
 * After a customer-info request succeeds on the main-borrower fragment, starts loading bondman
 * info with 1 and true; a non-200 code shows the server message instead.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class CustomerInfoReloadCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final MainBorrowerInformationFragment fragment;

  CustomerInfoReloadCallback(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> response) {
    if ("200".equals(response.getCode())) {
      fragment.loadBondManInfo(1, true);
    } else {
      fragment.showMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
