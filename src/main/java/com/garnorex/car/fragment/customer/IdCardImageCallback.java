/*
 * Shows an ID-card image returned as a base64 string in the main-borrower fragment, decoding it to
 * bytes and letting Glide load it centre-cropped into the front (side "3") or back image view.
 */
package com.garnorex.car.fragment.customer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BitmapUtil;

class IdCardImageCallback implements ResponseCallback<BaseResponse<String>> {
  final MainBorrowerInformationFragment fragment;
  final String side;

  IdCardImageCallback(MainBorrowerInformationFragment fragment, String side) {
    this.fragment = fragment;
    this.side = side;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      // A detached fragment has no activity for Glide, so the response is dropped and the stored
      // path is not updated either.
      if (fragment.getActivity() == null) {
        return;
      }
      if ("3".equals(side)) {
        // The path field holds the returned base64 text itself, which is decoded right below.
        fragment.sfzZmPath = response.getData();
        // IMMEDIATE priority asks Glide to schedule this load ahead of normal-priority ones.
        Glide.with(fragment.getActivity())
            .load(BitmapUtil.base64ToByte(fragment.sfzZmPath))
            .priority(Priority.IMMEDIATE)
            .centerCrop()
            .into(fragment.ivKhSfzZm);
      } else {
        fragment.sfzFmPath = response.getData();
        Glide.with(fragment.getActivity())
            .load(BitmapUtil.base64ToByte(fragment.sfzFmPath))
            .priority(Priority.IMMEDIATE)
            .centerCrop()
            .into(fragment.ivKhSfzFm);
      }
    } else {
      fragment.showMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
