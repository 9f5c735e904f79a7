/*
 * Forwards a click on a bound view to BankSignActivity.onViewClicked; the ButterKnife base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankSignClickListener extends DebouncingOnClickListener {
    final BankSignActivity_ViewBinding binding;
    final BankSignActivity activity;

    BankSignClickListener(BankSignActivity_ViewBinding ebv, BankSignActivity ba) {
        binding = ebv;
        activity = ba;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
