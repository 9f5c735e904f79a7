/*
 * Handles the car-info response for MortgageFilingActivity. On code "200" it stores the returned
 * data in the activity's carInfo field and refreshes the car fields. Any other code shows the
 * response message as an alert.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.ZhCarInfo;
import com.garnorex.car.net.response.BaseResponse;

class CarInfoCallback implements ResponseCallback<BaseResponse<ZhCarInfo>> {

    final MortgageFilingActivity activity;

    CarInfoCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(BaseResponse<ZhCarInfo> response) {
        if ("200".equals(response.getCode())) {
            this.activity.carInfo = response.getData();
            // A null payload becomes an empty ZhCarInfo, so carInfo is set when refreshCarField
            // runs.
            if (null == activity.carInfo) {
                activity.carInfo = new ZhCarInfo();
            }
            activity.refreshCarField(0);
        } else {
            activity.showAlert(response.msg);
        }
    }
}
