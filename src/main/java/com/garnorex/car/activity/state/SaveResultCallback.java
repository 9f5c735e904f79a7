/*
 * Reports the result of saving or submitting the form: a "200" reply opens a confirm dialog saying
 * saved or submitted, whose button finishes the activity only after a submit; other codes show the
 * server message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class SaveResultCallback implements ResponseCallback<BaseResponse<String>> {
  final boolean isSave;
  final MortgageFilingActivity activity;

  SaveResultCallback(MortgageFilingActivity activity, boolean isSave) {
    this.activity = activity;
    this.isSave = isSave;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      String msg = isSave ? "保存成功" : "提交成功";
      activity.showConfirmDialog(msg, 2, new FinishOnClickListener(this));
    } else {
      activity.showMessageDialog(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }

}
