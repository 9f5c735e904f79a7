/*
 * Handles the reply to deleting the file at clickPos in RequestFundsFragment's file dialog. On
 * "200" it confirms with "删除成功" (deleted), drops the row, closes the dialog once it is empty and
 * reloads all files. Any other code shows the server message, and errors are ignored.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class RequestFundsDeleteCallback implements ResponseCallback<BaseResponse<String>> {
  final RequestFundsFragment fragment;

  final int clickPos;

  RequestFundsDeleteCallback(RequestFundsFragment fragment, int clickPos) {
    this.fragment = fragment;
    this.clickPos = clickPos;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      fragment.showToast("删除成功");
      // removeFileAt returns the rows left, so deleting the only file leaves 0 and the dialog is
      // dismissed; fileListDialog must still be set when the reply arrives.
      int size = fragment.fileListDialog.removeFileAt(clickPos);
      if (size == 0) {
        fragment.fileListDialog.dismiss();
      }
      fragment.loadAllFiles();
    }else {
      fragment.showToast(response.msg);
    }
  }

  @Override
  public void onError(String error) {
  }
}
