/*
 * Fourth debounced click listener for the financing comparison screen; ButterKnife's base class
 * calls doClick, which hands the clicked view to the activity's onViewClicked.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancingContrastClickFour extends DebouncingOnClickListener{
    final FinancingContrastActivity_ViewBinding binding;
    final FinancingContrastActivity activity;

    FinancingContrastClickFour(FinancingContrastActivity_ViewBinding binding, FinancingContrastActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
