/*
 * Debounced click listener whose doClick hands the clicked view to the activity's onViewClicked.
 * The binding field is kept alongside the activity but is never used here.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlySettlementClickThree extends DebouncingOnClickListener {
    final EarlySettlementActivity activity;
    final EarlySettlementActivity_ViewBinding binding;

    EarlySettlementClickThree(EarlySettlementActivity_ViewBinding viewBinding, EarlySettlementActivity target) {
        activity = target;
        binding = viewBinding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
