/*
 * Forwards a click on a bound view to ContractActivity.onViewClicked; the ButterKnife base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractThirdClickListener extends DebouncingOnClickListener {
    final ContractActivity_ViewBinding binding;
    final ContractActivity activity;

    ContractThirdClickListener(ContractActivity_ViewBinding ebv, ContractActivity ca) {
        binding = ebv;
        activity = ca;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
