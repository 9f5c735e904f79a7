/*
 * Sends the popup's actions back to BankSignActivity: the first action asks it to send a
 * verification code and the second cancels signing.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.dialog.ServiceTypePopup;

class BankSignDialogListener implements ServiceTypePopup.ActionListener {
    final BankSignActivity activity;

    BankSignDialogListener(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.sendVerifyCode();
    }

    @Override
    public void onSecondAction() {
        activity.cancelSign();
    }

    @Override
    public void onThirdAction() {
    }
}
