package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the bank card frame, forwarded to onViewClicked (opens the photo popup).
 */
class FlBankCardClickListener extends DebouncingOnClickListener {
    final BankSignActivity_ViewBinding binding;
    final BankSignActivity activity;

    FlBankCardClickListener(BankSignActivity_ViewBinding binding, BankSignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
