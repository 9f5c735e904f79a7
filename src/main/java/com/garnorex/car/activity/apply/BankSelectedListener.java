/*
 * Marks that the user has picked a bank, then passes the chosen list index to
 * SelectBankActivity.selectBank.
 */
package com.garnorex.car.activity.apply;

import com.garnorex.car.listener.IntCallback;

class BankSelectedListener implements IntCallback {
   final SelectBankActivity activity;

   BankSelectedListener(SelectBankActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onIndexChanged(int index) {
      activity.hasSelectedBank = true;
      activity.selectBank(index);
   }
}
