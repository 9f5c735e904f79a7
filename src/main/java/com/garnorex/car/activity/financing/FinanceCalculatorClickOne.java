/*
 * Debounced click listener for the finance calculator screen; ButterKnife's
 * DebouncingOnClickListener calls doClick, which passes the clicked view to the activity's
 * onViewClicked.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceCalculatorClickOne extends DebouncingOnClickListener{
    final FinanceCalculatorActivity_ViewBinding binding;
    final FinanceCalculatorActivity activity;

    FinanceCalculatorClickOne(FinanceCalculatorActivity_ViewBinding binding, FinanceCalculatorActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
