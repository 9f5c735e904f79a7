/*
 * Debounced click listener that sends each accepted click to EarlySettlementActivity.onViewClicked
 * with the clicked view. The stored binding is not read by this class.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlySettlementClickTwo extends DebouncingOnClickListener {
    final EarlySettlementActivity activity;
    final EarlySettlementActivity_ViewBinding binding;

    EarlySettlementClickTwo(EarlySettlementActivity_ViewBinding viewBinding, EarlySettlementActivity target) {
        activity = target;
        binding = viewBinding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
