/*
 * Handles the server reply to saving the financing data. On code "200" it reloads the repayment
 * schedule and then routes by the type given at construction; any other code shows the server's
 * message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class SaveResponseCallback implements ResponseCallback<BaseResponse<String>> {

  final FinancingInformationFragment fragment;
  final int type;

  SaveResponseCallback(FinancingInformationFragment fragment, int type) {
    this.fragment = fragment;
    this.type = type;
  }

  @Override
  public void onError(String message) {

  }

  @Override
  public void onResponse(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      fragment.loadRepaySchedule();
      // Type 0 goes home, 1 returns the host activity to its first step, and 2 and 3 confirm with
      // a dialog; any other value only reloads.
      switch (type) {
        case 0:
          fragment.navigateTo(HomeActivity.class);
          break;
        case 1:
          // This assumes the host is an ApplyMainActivity; any other host throws
          // ClassCastException here.
          ApplyMainActivity activity = (ApplyMainActivity) fragment.getActivity();
          activity.selectStep(0);
          break;
        case 2:
        case 3:
          fragment.showConfirmDialog("融资信息保存成功", 2, new ApplyStepTwoClickListener(this));
          break;
      }
    } else {
      fragment.showAlert(response.getMsg());
    }
  }
}
