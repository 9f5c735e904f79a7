/*
 * Shows one fetched ID card image: the returned base64 string is stored on the fragment, decoded
 * to bytes, and loaded by Glide centre-cropped at immediate priority into the front or back image
 * view.
 */
package com.garnorex.car.fragment.pre;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BitmapUtil;

class ImproveImageCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final String aidType;
    final ImproveInformationFragment fragment;

    ImproveImageCallback(ImproveInformationFragment fragment, String str) {
        this.fragment = fragment;
        this.aidType = str;
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onResponse(BaseResponse<String> baseResponse) {
        // Non-"200" shows the message; a null activity, as after the fragment is detached, skips
        // the load without storing anything.
        if (!"200".equals(baseResponse.getCode())) {
            this.fragment.showError(baseResponse.msg);
        } else if (this.fragment.getActivity() == null) {
        } else {
            // "82" marks the front side of the ID card
            if ("82".equals(this.aidType)) {
                // The path field, which ImproveFileCallback fills with an aid, is overwritten here
                // with the image data itself.
                this.fragment.idCardFrontPath = baseResponse.getData();
                Glide.with(this.fragment.getActivity()).load(BitmapUtil.base64ToByte(this.fragment.idCardFrontPath)).priority(Priority.IMMEDIATE).centerCrop().into(this.fragment.ivKhSfzZm);
                return;
            }
            this.fragment.idCardBackPath = baseResponse.getData();
            Glide.with(this.fragment.getActivity()).load(BitmapUtil.base64ToByte(this.fragment.idCardBackPath)).priority(Priority.IMMEDIATE).centerCrop().into(this.fragment.ivKhSfzFm);
        }
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
