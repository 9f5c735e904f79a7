/*
 * Loads data details into MortgageFilingActivity. On code "200" the payload, or an empty
 * ZhDataDetails when it is null, becomes activity.dataDetails, and the radio buttons are set up
 * from it. Otherwise the message is shown as an alert.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.ZhDataDetails;
import com.garnorex.car.net.response.BaseResponse;

class DataDetailsCallback implements ResponseCallback<BaseResponse<ZhDataDetails>> {
    final MortgageFilingActivity activity;

    DataDetailsCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<ZhDataDetails> response) {
        if ("200".equals(response.getCode())) {
            activity.dataDetails = response.getData();
            // initRadioButtons runs after this, so dataDetails must be set first.
            if (null == activity.dataDetails) {
                activity.dataDetails = new ZhDataDetails();
            }
            activity.initRadioButtons();
        } else {
            activity.showAlert(response.msg);
        }
    }
}
