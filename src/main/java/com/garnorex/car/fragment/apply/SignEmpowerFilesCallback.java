/*
 * Fetches sign-empower files for DataUploadFragment. On a "200" code the untyped data is turned
 * back into JSON and parsed by DataDictionaryUtils for fileType into SignEmpowerFile items. These
 * are all downloaded when refresh is true, or shown in a file dialog when it is false.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class SignEmpowerFilesCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
  final DataUploadFragment fragment;
  final String fileType;
  final boolean refresh;

  SignEmpowerFilesCallback(DataUploadFragment fragment, String fileType, boolean refresh) {
    this.fragment = fragment;
    this.fileType = fileType;
    this.refresh = refresh;
  }

  @Override
  public void onSuccess(BaseResponse<Object> res) {
    // A reply with any code other than "200" is dropped with no toast.
    if ("200".equals(res.getCode())) {
      String json = JsonUtil.toJson(res.getData());
      List<SignEmpowerFile> list = DataDictionaryUtils.json2MapSignEmpowerFile(fileType, json);
      if (refresh) {
        fragment.downloadAllFiles(list);
      } else {
        fragment.showFileDialog(list, fileType);
      }
    }
  }

  @Override
  public void onError(String msg) {
  }
}
