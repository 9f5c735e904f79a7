/*
 * On a "200" reply to the customer info request, calls loadAllAttachments(true) on the activity;
 * any other code shows the server message as an alert, and the returned data itself is never read.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class CustomerInfoCallback2 implements ResponseCallback<BaseResponse<CustomerInfoBean>> {
  final MortgageFilingActivity activity;

  CustomerInfoCallback2(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse<CustomerInfoBean> response) {
    if ("200".equals(response.getCode())) {
      activity.loadAllAttachments(true);
    } else {
        activity.showAlert(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }

}
