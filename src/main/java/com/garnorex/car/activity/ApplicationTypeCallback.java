/*
 * Handles the application-type list reply for MainActivity. On code "200" it copies the first
 * entry's type into individualType and the second entry's type into enterpriseType. Any other code
 * shows the server message in an alert.
 */
package com.garnorex.car.activity;

import com.garnorex.car.entity.ApplicationType;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;

@SuppressWarnings("all")
class ApplicationTypeCallback implements ResponseCallback<BaseListResponse<ApplicationType>> {
  final MainActivity activity;

  ApplicationTypeCallback(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseListResponse<ApplicationType> response) {
    if ("200".equals(response.getCode())) {

      // Entries after index 1 are skipped. A one-element list sets only individualType, and an
      // empty list sets neither field.
      for (int i = 0; i < response.getData().size(); i++) {
        if (i == 0) {
          activity.individualType = response.getData().get(i).getType();
        } else if (i == 1) {
          activity.enterpriseType = response.getData().get(i).getType();
        }
      }

    } else {
      activity.showAlert(response.msg);
    }
  }

  /**
   * onError is empty, so a failed request leaves both type fields as they were.
   */
  @Override
  public void onError(String error) {

  }
}
