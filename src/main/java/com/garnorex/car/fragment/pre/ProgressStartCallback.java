/*
 * On a "200" code, starts the fragment's sendCodeTimer and shows the reply's data string as the
 * message; otherwise it shows the server message. The timer starts only after the server accepts
 * the request.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ProgressStartCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final ImproveInformationFragment fragment;

    ProgressStartCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {
            fragment.sendCodeTimer.start();
            fragment.showMessage(response.data);

        } else {
            fragment.showMessage(response.msg);

        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
