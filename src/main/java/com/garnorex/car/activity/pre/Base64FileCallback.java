/*
 * Turns the server's Base64 reply into a local file for EmpowerH5Activity, stores the path in its
 * localUrl and shows it through the bundled pdf.html page. Any code other than "200" shows the
 * response message as a toast.
 */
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
            // Stops when the activity no longer supplies a context, so localUrl keeps its previous
            // value.
            if (context == null) {
                return;
            }
            String data = result.getData();
            activity.localUrl = BaseFileUtils.base64StringToFile(activity.getContext(), data, fileName);
            if (activity.localUrl == null) {
                return;
            }
            activity.webView.loadUrl("file:///android_asset/pdf.html?" + activity.localUrl);
        } else {
            activity.showToast(result.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
