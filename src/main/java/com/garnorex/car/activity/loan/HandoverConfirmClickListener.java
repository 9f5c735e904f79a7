package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the 交车确认 step, forwarded to onViewClicked.
 */
class HandoverConfirmClickListener extends DebouncingOnClickListener {
    final ContractActivity_ViewBinding binding;
    final ContractActivity activity;

    HandoverConfirmClickListener(ContractActivity_ViewBinding binding, ContractActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
