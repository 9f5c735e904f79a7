/*
 * Stores the pre-approval car info on ContractSignFragment and then opens the sign dialog. A
 * non-"200" code shows the server message, and errors are ignored.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.net.response.BaseResponse;

class PreApprovalCallback implements ResponseCallback<BaseResponse<PreApprovalCarInfo>> {
  final ContractSignFragment fragment;

  PreApprovalCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<PreApprovalCarInfo> response) {
    if ("200".equals(response.getCode())) {
      fragment.preApprovalCarInfo = response.getData();
      // For example, source channel "1" with changeStatus null gives ("1", "2"); changeStatus "1"
      // or any other channel gives ("1", "000").
      if ("1".equals(response.getData().getSourceChannel()) && !"1".equals(fragment.changeStatus)) {
        fragment.showSignDialog("1", "2", false);
      }else {
        fragment.showSignDialog("1", "000", false);
      }
    }else {
      fragment.showToast(response.msg);
    }
  }

  @Override
  public void onError(String error) {
  }
}
