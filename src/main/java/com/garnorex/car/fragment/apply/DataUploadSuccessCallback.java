/*
 * Handles a CustomerInfoBean reply for DataUploadFragment. A "200" code calls reloadFiles(true) to
 * load the fragment's files again; any other code toasts res.msg.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class DataUploadSuccessCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final DataUploadFragment fragment;

  DataUploadSuccessCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> res) {
    if ("200".equals(res.getCode())) {
      fragment.reloadFiles(true);
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
