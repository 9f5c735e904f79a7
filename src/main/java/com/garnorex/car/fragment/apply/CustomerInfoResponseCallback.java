/*
 * Handles a CustomerInfoBean reply for CustomerInformationFragment. A "200" code calls
 * loadBondMan(true) to carry on; any other code shows the server's msg as a short toast.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class CustomerInfoResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final CustomerInformationFragment fragment;

  CustomerInfoResponseCallback(CustomerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> userInfoBeanBaseResponse) {
    if ("200".equals(userInfoBeanBaseResponse.getCode())) {
      fragment.loadBondMan(true);
    } else {
      fragment.showShortToast(userInfoBeanBaseResponse.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
