/*
 * Debounced click listener that forwards each accepted click to
 * EarlySettlementActivity.onViewClicked with the clicked view. The stored binding reference is
 * never read here.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlySettlementClickFive extends DebouncingOnClickListener {
    final EarlySettlementActivity activity;
    final EarlySettlementActivity_ViewBinding binding;

    EarlySettlementClickFive(EarlySettlementActivity_ViewBinding viewBinding, EarlySettlementActivity target) {
        activity = target;
        binding = viewBinding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
