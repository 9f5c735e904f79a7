/*
 * Reads the upload lock status for DataUploadFragment. A "200" code sets isLocked from the
 * returned string; when canEdit is true it then hides llForward while locked and shows it
 * otherwise.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.utils.TextUtil;

class UploadStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
  final DataUploadFragment fragment;

  UploadStatusCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      // An empty value, "0" or "2" unlocks, and any other value locks. For example, data "2" gives
      // isLocked false and, with canEdit true, a visible llForward.
      if (TextUtil.isEmpty(response.getData()) || "0".equals(response.getData()) || "2".equals(response.getData())) {
        fragment.isLocked = false;
      } else {
        fragment.isLocked = true;
      }
      if (fragment.canEdit) {
        fragment.llForward.setVisibility(fragment.isLocked ? View.GONE : View.VISIBLE);
      }
    } else {
      fragment.showShortToast(response.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
