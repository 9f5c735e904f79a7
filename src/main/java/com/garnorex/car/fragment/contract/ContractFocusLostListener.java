/*
 * Triggers queryVehicleInfo on the contract generation fragment each time the watched field gives
 * up focus; a change that gains focus is ignored.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class ContractFocusLostListener implements View.OnFocusChangeListener {
    final com.garnorex.car.fragment.contract.ContractGenerationFragment fragment;

    ContractFocusLostListener(com.garnorex.car.fragment.contract.ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.queryVehicleInfo();
        }
    }
}
