/*
 * On code "200", enables or disables etOrderNo and etVin together according to the response data.
 * Any other code shows response.msg as a toast, and onError does nothing.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ContractGenerationOrderCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
   final ContractGenerationFragment fragment;

   ContractGenerationOrderCallback(ContractGenerationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSuccess(BaseResponse<String> response) {
      boolean success = "200".equals(response.getCode());
      if (success) {
         // Only the exact string "1" enables the fields. Data such as "0", "" or null disables
         // both.
         boolean enabled = "1".equals(response.getData());
         fragment.etOrderNo.setEnabled(enabled);
         fragment.etVin.setEnabled(enabled);
      } else {
         fragment.showToast(response.msg);
      }
   }

   @Override
   public void onError(String message) {}
}
