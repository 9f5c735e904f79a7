/*
 * Handles the sign response for ContractSignFragment. Code "200" or "1" counts as success and
 * reloads the signing info; any other code shows the server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignCallback implements ResponseCallback<BaseResponse<Object>> {
  final ContractSignFragment fragment;

  ContractSignCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<Object> response) {
    if("200".equals(response.getCode()) || "1".equals(response.getCode())){
      fragment.loadSigningInfo();
    }else {
      fragment.showToast(response.msg);
    }

    // The pull-to-refresh spinner is finished on every path, including network errors, so the list
    // never stays stuck refreshing.
    fragment.rlRefresh.finishRefresh();
  }

  @Override
  public void onError(String error) {
    fragment.rlRefresh.finishRefresh();
  }
}
