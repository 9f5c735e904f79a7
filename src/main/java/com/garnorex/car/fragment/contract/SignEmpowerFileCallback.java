/*
 * Turns the file listing returned for one category into SignEmpowerFile rows and hands them to
 * RequestFundsFragment.showFileListDialog. A non-"200" code and network errors give no feedback to
 * the user.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class SignEmpowerFileCallback implements ResponseCallback<BaseResponse<Object>> {
  final RequestFundsFragment fragment;

  final String category;

  SignEmpowerFileCallback(RequestFundsFragment fragment, String category) {
    this.fragment = fragment;
    this.category = category;
  }

  @Override
  public void onSuccess(BaseResponse<Object> response) {
    if ("200".equals(response.getCode())) {
      // The payload arrives as an untyped Object, so it is serialized back to JSON and parsed by
      // DataDictionaryUtils for the requested category.
      String json = JsonUtil.toJson(response.getData());
      List<SignEmpowerFile> data = DataDictionaryUtils.json2MapSignEmpowerFile(category, json);
      fragment.showFileListDialog(data);
    }
  }

  @Override
  public void onError(String error) {
  }
}
