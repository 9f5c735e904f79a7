/*
 * Handles the bank list response for SelectBankActivity. On code "200" it rebuilds the activity's
 * banks list from the response, drops certain labels depending on rentType, and hands the list to
 * the adapter. Any other code shows the server message in a dialog.
 */
package com.garnorex.car.activity.apply;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.ExactComputationByLong;

import java.util.ArrayList;
import java.util.List;

class BankListCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
   final SelectBankActivity activity;

   BankListCallback(SelectBankActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onResponse(BaseListResponse<Dictionary> listResponse) {
      if ("200".equals(listResponse.getCode())) {
         // Clearing first means a repeated response replaces the list instead of appending to it.
         activity.banks.clear();
         List<Dictionary> banks = new ArrayList<>();
         banks.addAll(listResponse.data);
         // Each check rebuilds from the full response, not from the previous result. If both
         // checks fail, the second one decides the list and removes two labels instead of one.
         if (!ExactComputationByLong.compareLessEqual(activity.rentType, "2000")) {
            banks.clear();
            banks.addAll(activity.removeBankByLabel(listResponse.data, "农业银行"));
         }
         if (!ExactComputationByLong.compareLessEqual(activity.rentType, "10000")) {
            banks.clear();
            List<Dictionary> temp = activity.removeBankByLabel(listResponse.data, "农业银行");
            banks.addAll(activity.removeBankByLabel(temp, "中国银行"));
         }

         // The same list object is then handed to the adapter.
         activity.banks.addAll(banks);
         activity.adapter.setData(activity.banks);
      } else {
         activity.showMessageDialog(listResponse.msg);
      }
   }

   @Override
   public void onError(String errorMsg) {
   }
}
