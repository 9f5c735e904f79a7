/*
 * Reports the result of a send request in ContractSignFragment as a toast: "发送成功" (sent
 * successfully) on code "200", otherwise the server message. The QueryAgreementBean payload is not
 * read, and errors show nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

class QueryAgreementCallback implements ResponseCallback<BaseResponse<QueryAgreementBean>> {
  final ContractSignFragment fragment;

  QueryAgreementCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<QueryAgreementBean> response) {
    if ("200".equals(response.getCode())) {
      fragment.showToast("发送成功");
    }else {
      fragment.showToast(response.msg);
    }
  }

  @Override
  public void onError(String error) {
  }
}
