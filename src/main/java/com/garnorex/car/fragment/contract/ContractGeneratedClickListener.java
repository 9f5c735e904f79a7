/*
 * Click handler for the contract-generated tip dialog; it reaches the fragment through the owning
 * callback and switches the host activity to step 1.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class ContractGeneratedClickListener implements View.OnClickListener {
    final ContractGeneratedCallback owner;

    ContractGeneratedClickListener(ContractGeneratedCallback fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.activity.switchStep(1);
    }
}
