/*
 * Handles the server reply for the pre-processing main page: any code other than the string "200"
 * shows the reply's msg in a dialog, and a success needs no further action here.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;

/**
 * 预处理 响应
 */
class PreMainResponseCallback implements ResponseCallback<BaseResponse<Object>> {

    final PreMainActivity activity;

    PreMainResponseCallback(PreMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {

        // Comparing against the literal means a null code counts as a failure instead of throwing.
        if (!"200".equals(response.getCode())) {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errMsg) {

    }
}
