/*
 * Handles a response whose data is a Base64 image string. On code "200" it stores the string in
 * one of EnterpriseMainBorrowerInfoFragment's three path fields, chosen by type, then decodes it
 * to bytes and shows it centre-cropped with Glide. Any other code shows the response message
 * through the fragment.
 */
package com.garnorex.car.fragment.customer;

import android.widget.ImageView;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BitmapUtil;

class Base64ImageCallback implements ResponseCallback<BaseResponse<String>> {
  final EnterpriseMainBorrowerInfoFragment fragment;

  final String type;

  Base64ImageCallback(EnterpriseMainBorrowerInfoFragment fragment, String type) {
    this.fragment = fragment; this.type = type;
  }

  @Override
  public void onResponse(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      // A detached fragment has no activity to pass to Glide.with, so the result is dropped and
      // the path field is left as it was.
      if (fragment.getActivity() == null) {
        return;
      }
      // Types "10" and "165" each pick one image. Any other type, null included, falls through to
      // idBackPath and ivKhSfzFm.
      if ("10".equals(type)){
        // Overwrites whatever this field held before, such as an aid stored by FileAidCallback.
        fragment.businessLicensePath = response.getData();
        com.bumptech.glide.Glide.with(fragment.getActivity())
                .load(BitmapUtil.base64ToByte(fragment.businessLicensePath))
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .centerCrop()
                .into(fragment.ivKhYyZc);
      }else if ("165".equals(type)){
        fragment.idFrontPath = response.getData();
        com.bumptech.glide.Glide.with(fragment.getActivity())
                .load(BitmapUtil.base64ToByte(fragment.idFrontPath))
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .centerCrop()
                .into(fragment.ivKhSfzZm);
      }else {
        fragment.idBackPath = response.getData();
        com.bumptech.glide.Glide.with(fragment.getActivity())
                .load(BitmapUtil.base64ToByte(fragment.idBackPath))
                .priority(com.bumptech.glide.Priority.IMMEDIATE)
                .centerCrop()
                .into(fragment.ivKhSfzFm);
      }
    }else{
      fragment.showError(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }
}
