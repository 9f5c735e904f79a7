/*
 * Takes a file list for the corporate guarantor fragment and loads the last entry's aid as the
 * front (side "3") or back photo.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.entity.FileBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class GuarantorFileCallback implements ResponseCallback<BaseListResponse<FileBean>> {
  final CorporateGuarantorFragment fragment;
  final String side;

  GuarantorFileCallback(CorporateGuarantorFragment fragment, String side) {
    this.fragment = fragment;
    this.side = side;
  }

  @Override
  public void onSuccess(BaseListResponse<FileBean> response) {
    if ("200".equals(response.getCode())) {
      // A null or empty list leaves both stored photo paths as they were.
      if (response.getData() == null || response.getData().size() == 0) {
        return;
      }
      // Only the final element is used; with three files, index 2.
      FileBean fileBean = response.getData().get(response.getData().size() - 1);
      if ("3".equals(side)) {
        fragment.frontPhotoPath = fileBean.getAid();
        fragment.loadFileImage(fragment.frontPhotoPath, side);
      } else {
        fragment.backPhotoPath = fileBean.getAid();
        fragment.loadFileImage(fragment.backPhotoPath, side);
      }
    } else {
      fragment.showMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
