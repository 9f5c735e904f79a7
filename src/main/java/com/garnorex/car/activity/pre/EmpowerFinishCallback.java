/*
 * Closes EmpowerH5Activity with RESULT_OK when the server answers "200", so the calling screen's
 * onActivityResult sees success. Any other code shows the server message as a toast and leaves the
 * activity open.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EmpowerFinishCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EmpowerH5Activity activity;

    EmpowerFinishCallback(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<String> result) {
        if ("200".equals(result.getCode())) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(result.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
