/*
 * OK action of the risk dialog on the submitted path. It sends SMS "1","8", the same call made
 * when no dialog appears.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class RiskConfirmOnlineListener implements View.OnClickListener {
    final ContractSignMethodPickListener outer;

    RiskConfirmOnlineListener(ContractSignMethodPickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.fragment.sendCommonSms("1", "8");
    }
}
