/*
 * Reads a status string for SigningAuthorizationFragment. With a "200" code, data "1" opens the
 * preview, "-1" shows a failure message, and any other value shows a confirm dialog wired to a
 * FinishActivityClickListener built from this callback. A non-"200" code shows the server message
 * instead.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SigningAuthorizationCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final SigningAuthorizationFragment fragment;

    SigningAuthorizationCheckCallback(SigningAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {

            if ("1".equals(response.getData())) {
                fragment.openPreview();
            } else if ("-1".equals(response.getData())) {
                fragment.showMessage("获取路径失败");
            } else {
                fragment.showConfirmDialog("您的预审批已超期", 2, new FinishActivityClickListener(this));
            }

        } else {
            fragment.showMessage(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
