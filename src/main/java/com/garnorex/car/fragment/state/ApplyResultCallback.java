/*
 * Handles a response whose String payload, on code "200", goes to the fragment's downloadFile
 * together with the value stored at construction. Any other code shows the server message, and
 * errors are ignored.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ApplyResultCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final StateApplyFragment fragment;
    final String value;

    ApplyResultCallback(StateApplyFragment fragment, String value) {
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // Index 0 and true are passed here, while the attachment dialog's single-file download
            // passes the picked row index and false.
            fragment.downloadFile(0, value, true, response.getData());
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
