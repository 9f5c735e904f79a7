package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the 绑卡签约 step, forwarded to onViewClicked.
 */
class BindingCardClickListener extends DebouncingOnClickListener {
    final ContractActivity_ViewBinding binding;
    final ContractActivity activity;

    BindingCardClickListener(ContractActivity_ViewBinding binding, ContractActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
