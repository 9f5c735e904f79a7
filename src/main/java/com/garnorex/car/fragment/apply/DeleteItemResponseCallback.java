/*
 * Handles the reply to a delete made from DataUploadFragment's fileListDialog. position is the
 * index passed to getFileCount once the delete succeeds.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

class DeleteItemResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
  final DataUploadFragment fragment;
  final int position;

  DeleteItemResponseCallback(DataUploadFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void onSuccess(BaseResponse<String> res) {
    if ("200".equals(res.getCode())) {
      fragment.showShortToast("删除成功");
      // The dialog closes and the files reload only when the entry at position has no files left;
      // otherwise the dialog stays open.
      if (fragment.fileListDialog.getFileCount(position) == 0) {
        fragment.fileListDialog.dismiss();
        fragment.reloadFiles(true);
      }
    } else {
      fragment.showShortToast(res.msg);
    }
  }

  @Override
  public void onError(String msg) {
  }
}
