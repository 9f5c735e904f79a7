package com.garnorex.car.activity.pre;

import android.app.Activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class Base64FileCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final String fileName;
    final EmpowerH5Activity activity;

    Base64FileCallback(EmpowerH5Activity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onResponse(BaseResponse<String> result) {
        if ("200".equals(result.getCode())) {
            Activity context = activity.getContext();
            if (context == null) {
                return;
            }
            String data = result.getData();
            activity.filePath = BaseFileUtils.base64StringToFile(activity.getContext(), data, fileName);
            if (activity.filePath == null) {
                return;
            }
            activity.webView.loadUrl("file:///android_asset/pdf.html?" + activity.filePath);
        } else {
            activity.showToast(result.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
