/*
 * Reports a finished download on RequestFundsFragment. On success it shows "保存至" (saved to) plus
 * the directory with the "/storage/emulated/0/" prefix stripped, so "/storage/emulated/0/Download"
 * shows as "Download". Failures show a fixed error message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.net.callback.FileSaveCallback;

class RequestFundsDownloadCallback extends FileSaveCallback {
  final RequestFundsFragment fragment;

  RequestFundsDownloadCallback(RequestFundsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(String dir, String name, long fileSize) {
    fragment.showMessage("保存至\t" + dir.replace("/storage/emulated/0/" ,""));
  }

  @Override
  public void onFailure(Throwable throwable) {
    fragment.showMessage("保存文件异常");
  }
}
