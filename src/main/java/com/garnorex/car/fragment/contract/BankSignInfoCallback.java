/*
 * Handles the bank-signing-info response for a RequestFundsFragment. On code "200" it stores the
 * data on the fragment and redraws the bank section. Any other code shows the server message, and
 * network errors are ignored.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.net.response.BaseResponse;

class BankSignInfoCallback implements ResponseCallback<BaseResponse<BankSignInfo>> {
  final RequestFundsFragment fragment;

  BankSignInfoCallback(RequestFundsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<BankSignInfo> response) {
    if("200".equals(response.getCode())){
      // The field is assigned before showBankInfo runs, so that method reads the new data.
      fragment.bankSignInfo = response.data;
      fragment.showBankInfo();
    }else {
      fragment.showToast(response.msg);
    }
  }

  @Override
  public void onError(String error) {
  }
}
