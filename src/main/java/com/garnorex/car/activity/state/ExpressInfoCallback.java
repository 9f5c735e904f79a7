/*
 * Handles the express-info response for MortgageFilingActivity. On code "200" the returned data,
 * or an empty ZhExpressInfo when the payload is null, is stored in expressInfo and fillExpressInfo
 * is called. Other codes show the server's message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.ZhExpressInfo;
import com.garnorex.car.net.response.BaseResponse;

class ExpressInfoCallback implements ResponseCallback<BaseResponse<ZhExpressInfo>> {
    final MortgageFilingActivity activity;

    ExpressInfoCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<ZhExpressInfo> response) {
        if ("200".equals(response.getCode())) {
            activity.expressInfo = response.getData();
            // The empty fallback keeps expressInfo non-null when fillExpressInfo reads it.
            if (null == activity.expressInfo) {
                activity.expressInfo = new ZhExpressInfo();
            }
            this.activity.fillExpressInfo();
        } else {
            activity.showAlert(response.msg);
        }
    }
}
