/*
 * OK action of the risk dialog on the non-submitted path. It sends SMS "3","8", the same call made
 * when no dialog is needed.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class RiskConfirmOfflineListener implements View.OnClickListener {
    final ContractSignMethodPickListener outer;

    RiskConfirmOfflineListener(ContractSignMethodPickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.fragment.sendCommonSms("3", "8");
    }
}
