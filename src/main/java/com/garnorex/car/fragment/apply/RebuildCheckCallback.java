/*
 * Handles a reply for DataUploadFragment, then continues the order flow that
 * CheckReselectionCallback can start. A "200" code submits the order when the stored bean's
 * rebuildsqb is "1"; otherwise it calls sendOrderInfoToYx.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class RebuildCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
  final DataUploadFragment fragment;

  RebuildCheckCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> dataUploadFragmentBaseResponse) {
    if ("200".equals(dataUploadFragmentBaseResponse.getCode())) {
      // A null checkReselectionBean takes the sendOrderInfoToYx branch rather than throwing.
      if (fragment.checkReselectionBean != null && "1".equals(fragment.checkReselectionBean.getRebuildsqb())) {
        fragment.submitOrderInfo();
      } else {
        fragment.sendOrderInfoToYx();
      }
    } else {
      fragment.showShortToast(dataUploadFragmentBaseResponse.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
