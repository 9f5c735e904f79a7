/*
 * Runs the contract form's vehicle query whenever the watched view loses focus, so its value is
 * looked up once editing ends; gaining focus does nothing.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class ContractFocusChangeListener implements View.OnFocusChangeListener {
    final com.garnorex.car.fragment.contract.ContractGenerationFragment fragment;

    ContractFocusChangeListener(com.garnorex.car.fragment.contract.ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            fragment.queryVehicleInfo();
        }
    }
}
