/*
 * Handles a completion reply for DataUploadFragment. On a "200" code it opens CompleteActivity
 * when AppPrefs.getKhType() returns "1", and QyCompleteActivity for any other value; otherwise it
 * toasts res.msg.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.activity.full.CompleteActivity;
import com.garnorex.car.activity.full.QyCompleteActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class CompleteNavigateCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
  final DataUploadFragment fragment;

  CompleteNavigateCallback(DataUploadFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> res) {
    if ("200".equals(res.getCode())) {
      // Putting the constant first in equals keeps a null getKhType() from throwing and routes it
      // to QyCompleteActivity.
      if ("1".equals(AppPrefs.getKhType())) {
        fragment.navigateTo(CompleteActivity.class);
      } else {
        fragment.navigateTo(QyCompleteActivity.class);
      }
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
