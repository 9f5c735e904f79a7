/*
 * Receives a base64 image string for one side of an ID card and keeps it on
 * CorporateGuarantorFragment as frontPhotoPath or backPhotoPath. Glide then decodes those bytes
 * and shows them center-cropped, at immediate priority, in ivKhSfzZm or ivKhSfzFm. A non-"200"
 * code shows the response message instead.
 */
package com.garnorex.car.fragment.customer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BitmapUtil;

class CorporateIdImageCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final CorporateGuarantorFragment fragment;
    final String type;

    CorporateIdImageCallback(CorporateGuarantorFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // Glide.with needs a live activity, so a reply that arrives after the fragment has
            // lost its activity is dropped before anything is stored.
            if (fragment.getActivity() == null) {
                return;
            }

            RequestBuilder glideRequest;
            ImageView ivKhSfzZm;

            // type "3" is the front side of the ID card, any other type the back side
            if ("3".equals(type)) {
                // The stored value is the base64 payload itself, not a file path, and
                // BitmapUtil.base64ToByte turns it into the bytes Glide loads.
                fragment.frontPhotoPath = response.getData();
                glideRequest = Glide.with(fragment.getActivity())
                        .load(BitmapUtil.base64ToByte(fragment.frontPhotoPath))
                        .priority(Priority.IMMEDIATE)
                        .centerCrop();
                ivKhSfzZm = fragment.ivKhSfzZm;
            } else {
                fragment.backPhotoPath = response.getData();
                glideRequest = Glide.with(fragment.getActivity())
                        .load(BitmapUtil.base64ToByte(fragment.backPhotoPath))
                        .priority(Priority.IMMEDIATE)
                        .centerCrop();
                ivKhSfzZm = fragment.ivKhSfzFm;
            }

            // A single into() call finishes whichever request and target the branch above chose.
            glideRequest.into(ivKhSfzZm);
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
