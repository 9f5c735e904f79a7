/*
 * Stores the activity's car record from a "200" reply and redraws the car fields; any other code
 * shows the server message in a dialog.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.ZhCarDjInfo;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class CarDjInfoCallback implements ResponseCallback<BaseResponse<ZhCarDjInfo>> {
  final MortgageFilingActivity activity;

  CarDjInfoCallback(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse<ZhCarDjInfo> response) {
    if ("200".equals(response.getCode())) {
      activity.carDjInfo = response.getData();
      // A null payload becomes an empty record, so later setters on carDjInfo, such as the date
      // picker's, have an object to write into.
      if (activity.carDjInfo == null) {
        activity.carDjInfo = new ZhCarDjInfo();
      }
      activity.refreshCarField(1);
    } else {
      activity.showMessageDialog(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }

}
