/*
 * Applies the sign type returned by the server to ContractSignFragment. It stores the type, labels
 * it as offline signing for "1" and online signing for any other non-empty value, and pushes it
 * into signingAdapter. An empty payload on "200" shows the server message; other codes and errors
 * show nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class SignTypeCallback implements ResponseCallback<BaseResponse<String>> {
  final ContractSignFragment fragment;

  SignTypeCallback(ContractSignFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      if (!TextUtil.isEmpty(response.getData())) {
        fragment.signType = response.getData();
        // For example, data "1" shows "签署选择:线下签署" (offline signing), while "2" shows "签署选择:线上签署"
        // (online signing).
        if(!TextUtil.isEmpty(fragment.signType) && "1".equals(fragment.signType))
          fragment.tvQsXz.setText("签署选择:线下签署");
        else
          fragment.tvQsXz.setText("签署选择:线上签署");

        // The adapter receives the type before notifyDataSetChanged, so the rebound rows already
        // use the new sign type.
        fragment.signingAdapter.setSignType(fragment.signType);
        fragment.signingAdapter.notifyDataSetChanged();
      }else {
        fragment.showToast(response.msg);
      }

    }
  }

  @Override
  public void onError(String error) {
  }
}
