/*
 * Stores the choice made in an ActionMenuPopup as a sign-way number in AppPrefs. The numbers do
 * not follow menu order: the first action stores 2, the second stores 1 and the third stores 3.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.dialog.ActionMenuPopup;

class ContractActionListener implements ActionMenuPopup.ActionListener {
    final ContractActivity activity;

    ContractActionListener(ContractActivity contractActivity) {
        activity = contractActivity;
    }

    @Override
    public void onFirstAction() {
        AppPrefs.setSignWay(2);
    }

    @Override
    public void onSecondAction() {
        AppPrefs.setSignWay(1);
    }

    @Override
    public void onThirdAction() {
        AppPrefs.setSignWay(3);
    }
}
