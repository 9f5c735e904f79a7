/*
 * After an upload succeeds, passes the server's returned string to downloadFile along with the
 * first entry of the held file list. A failure code shows the server message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

class MortgageFilingUploadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final MortgageFilingActivity activity;
    final List files;
    MortgageFilingUploadCallback(MortgageFilingActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // Passes index 0 and true, so the call uses the returned data rather than a tapped
            // row.
            activity.downloadFile(files, 0, true, response.getData());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
