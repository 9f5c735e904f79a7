/*
 * Handles the upload response for the data-upload fragment. On code 200 it starts downloading the
 * list captured at construction, passing the returned string along; otherwise it shows the server
 * message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

class UploadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final List needDownloads;
    final DataUploadFragment fragment;

    UploadCallback(DataUploadFragment dataUploadFragment, List list) {
        this.fragment = dataUploadFragment;
        this.needDownloads = list;
    }

    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onSuccess(BaseResponse<String> baseResponse) {
        if ("200".equals(baseResponse.getCode())) {
            // Starts at index 0 of needDownloads. The list is held by reference, so any changes
            // made to it before the response arrives are seen here.
            this.fragment.downloadFile(this.needDownloads, 0, true, baseResponse.getData());
        } else {
            this.fragment.showToast(baseResponse.msg);
        }
    }

    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
