/*
 * Shows response.msg as a toast only when the response code is not "200". A "200" response
 * produces no action whatever its data, and onError is empty.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractGenerationErrorCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
   final ContractGenerationFragment fragment;

   ContractGenerationErrorCallback(ContractGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(BaseResponse<Object> response) {
      // Putting the literal first means a null code counts as failure instead of throwing.
      boolean success = "200".equals(response.getCode());
      if (!success) {
         fragment.showToast(response.msg);
      }
   }

   @Override
   public void onError(String message) {}
}
