/*
 * After an upload succeeds, passes the server's returned string to downloadFile along with the
 * first entry of the held file list. A failure code shows the server message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

class EarlySettlementUploadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EarlySettlementActivity activity;
    final List files;
    EarlySettlementUploadCallback(EarlySettlementActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // Index 0 and true differ from the row download, which passes the tapped position,
            // false and null.
            activity.downloadFile(files, 0, true, response.getData());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
