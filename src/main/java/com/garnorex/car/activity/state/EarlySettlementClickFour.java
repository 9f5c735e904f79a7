/*
 * Debounced click listener that passes every accepted click straight to the activity's
 * onViewClicked with the tapped view. The binding it keeps is not used in this class.
 */
package com.garnorex.car.activity.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EarlySettlementClickFour extends DebouncingOnClickListener {
    final EarlySettlementActivity activity;
    final EarlySettlementActivity_ViewBinding binding;

    EarlySettlementClickFour(EarlySettlementActivity_ViewBinding viewBinding, EarlySettlementActivity target) {
        activity = target;
        binding = viewBinding;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
