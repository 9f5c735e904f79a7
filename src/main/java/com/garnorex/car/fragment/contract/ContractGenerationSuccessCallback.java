/*
 * On code "200", calls fragment.generateContract(). Any other code, including a null one, shows
 * response.msg through showAlert rather than a toast. onError does nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractGenerationSuccessCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
   final ContractGenerationFragment fragment;

   ContractGenerationSuccessCallback(ContractGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(BaseResponse<String> response) {
      boolean success = "200".equals(response.getCode());
      if (success) {
         fragment.generateContract();
      } else {
         fragment.showAlert(response.msg);
      }
   }

   @Override
   public void onError(String message) {}
}
