/*
 * Handles a String-typed response for ContractSignFragment. Code "200" triggers loadSigningInfo to
 * redraw the signing state, and any other code shows the server message. Unlike
 * ContractSignCallback, it does not finish the refresh spinner, and errors are ignored.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignRefreshCallback implements ResponseCallback<BaseResponse<String>> {
  final ContractSignFragment fragment;

  ContractSignRefreshCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if("200".equals(response.getCode())){
      fragment.loadSigningInfo();
    }else {
      fragment.showToast(response.msg);
    }
  }

  @Override
  public void onError(String error) {
  }
}
