/*
 * Second debounced click listener for the finance calculator screen; doClick forwards the clicked
 * view unchanged to the activity's onViewClicked, which does the handling.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceCalculatorClickTwo extends DebouncingOnClickListener{
    final FinanceCalculatorActivity_ViewBinding binding;
    final FinanceCalculatorActivity activity;

    FinanceCalculatorClickTwo(FinanceCalculatorActivity_ViewBinding binding, FinanceCalculatorActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
