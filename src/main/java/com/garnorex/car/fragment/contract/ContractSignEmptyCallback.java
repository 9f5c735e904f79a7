/*
 * A response callback for ContractSignFragment requests whose outcome needs no reaction: success
 * and error are both accepted and dropped without touching the fragment.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class ContractSignEmptyCallback implements ResponseCallback<BaseResponse<Object>> {
  final ContractSignFragment fragment;

  ContractSignEmptyCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<Object> response) {

  }

  @Override
  public void onError(String error) {
  }
}
