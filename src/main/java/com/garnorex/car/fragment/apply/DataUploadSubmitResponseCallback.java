/*
 * Handles the reply to the data-upload submit request: code "200" opens the fragment's action
 * picker, any other code shows the server message as a toast.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class DataUploadSubmitResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final DataUploadFragment fragment;

    DataUploadSubmitResponseCallback(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.showActionPicker();
        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
