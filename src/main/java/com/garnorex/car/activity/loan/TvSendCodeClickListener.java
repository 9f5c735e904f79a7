package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the send-code text, forwarded to onViewClicked.
 */
class TvSendCodeClickListener extends DebouncingOnClickListener {
    final BankSignActivity_ViewBinding binding;
    final BankSignActivity activity;

    TvSendCodeClickListener(BankSignActivity_ViewBinding binding, BankSignActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
