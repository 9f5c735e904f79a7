/*
 * Writes a file delivered as a Base64 string in a "200" reply to local storage under fileName,
 * then shares it or opens the preview screen depending on openType; other codes show the server
 * message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class FileDownloadCallback implements ResponseCallback<BaseResponse<String>> {
  final MortgageFilingActivity activity;
  final String fileName;
  final int openType;
  final String path;

  FileDownloadCallback(MortgageFilingActivity activity, String fileName, int openType, String path) {
    this.activity = activity;
    this.fileName = fileName;
    this.openType = openType;
    this.path = path;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      if(activity.getContext()==null){
        return;
      }
      String filePath= BaseFileUtils.base64StringToFile(activity.getContext(),response.getData(),fileName);
      if(filePath==null){
        return;
      }
      // openType 2 shares the file; any other value goes to the preview screen together with the
      // part of path before its first '/', or all of path if it has none.
      if(2== openType){
        BaseFileUtils.sharWord(activity.getContext(), filePath);
      } else {
        FilePreviewActivity.start(activity.getContext(),openType,path.split("/")[0], filePath);
      }

    } else {
      activity.showMessageDialog(response.msg);
    }
  }

  @Override
  public void onError(String errorMsg) {
  }

}
