/*
 * Second debounced click listener for the compare-and-share screen; doClick forwards the clicked
 * view unchanged to the activity's onViewClicked, where the handling lives.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompareShareClickTwo extends DebouncingOnClickListener{
    final CompareShareActivity_ViewBinding binding;
    final CompareShareActivity activity;

    CompareShareClickTwo(CompareShareActivity_ViewBinding binding, CompareShareActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
