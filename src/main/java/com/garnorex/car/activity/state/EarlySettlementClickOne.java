/*
 * Forwards each debounced click to EarlySettlementActivity.onViewClicked, passing the clicked view
 * along. The view binding it holds is stored but never read here.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlySettlementClickOne extends DebouncingOnClickListener {
    final EarlySettlementActivity activity;
    final EarlySettlementActivity_ViewBinding binding;

    EarlySettlementClickOne(EarlySettlementActivity_ViewBinding viewBinding, EarlySettlementActivity target) {
        activity = target;
        binding = viewBinding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
