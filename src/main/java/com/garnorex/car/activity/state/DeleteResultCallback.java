/*
 * Reports the outcome of a delete request. Code "200" shows a success dialog, and any other code
 * shows the server's message as an alert; the response's string payload is not read.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class DeleteResultCallback implements ResponseCallback<BaseResponse<String>> {


    final MortgageFilingActivity activity;

    DeleteResultCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            activity.showMessageDialog("删除成功");
        } else {
            activity.showAlert(response.msg);
        }
    }
}
