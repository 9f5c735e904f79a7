/*
 * Handles the customer-transfer reply for DataUploadFragment. A "200" code shows a confirm dialog
 * whose click re-queries the convert status; any other code toasts res.msg.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks;

class ConvertCustomerResponseCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CustomerInfoBean>> {
  final DataUploadFragment fragment;

  ConvertCustomerResponseCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseListResponse<CustomerInfoBean> res) {
    if ("200".equals(res.getCode())) {
      // The listener keeps this callback so it can reach the fragment later through
      // owner.fragment.
      fragment.showConfirmDialog("转交客户成功", 2, new ConvertCustomerClickListener(this));
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
