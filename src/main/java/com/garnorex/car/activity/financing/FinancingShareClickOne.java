/*
 * First debounced click listener for the share screen, attached to the cancel view; doClick passes
 * the clicked view to the activity's onViewClicked.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancingShareClickOne extends DebouncingOnClickListener{
    final FinancingShareActivity_ViewBinding binding;
    final FinancingShareActivity activity;

    FinancingShareClickOne(FinancingShareActivity_ViewBinding binding, FinancingShareActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
