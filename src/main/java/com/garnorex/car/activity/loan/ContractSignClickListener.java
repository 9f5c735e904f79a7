package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the 合同签署 step, forwarded to onViewClicked.
 */
class ContractSignClickListener extends DebouncingOnClickListener {
    final ContractActivity_ViewBinding binding;
    final ContractActivity activity;

    ContractSignClickListener(ContractActivity_ViewBinding binding, ContractActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
