/*
 * On a successful customer transfer, shows a confirm dialog whose button queries the convert
 * status; other codes show the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class CustomerTransferCallback implements ResponseCallback<BaseListResponse<CustomerInfoBean>> {
  final EnterpriseMainBorrowerInfoFragment fragment;

  CustomerTransferCallback(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseListResponse<CustomerInfoBean> response) {
    if ("200".equals(response.getCode())) {
      // The listener keeps this callback to reach the fragment when tapped.
      fragment.showConfirmDialog("转交客户成功", 2, new TransferConfirmClickListener(this));
    } else {
      fragment.showMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
