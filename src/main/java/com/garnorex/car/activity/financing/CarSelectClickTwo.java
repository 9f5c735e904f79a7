/*
 * Second debounced click listener for the car selection screen; doClick, called by ButterKnife's
 * base class, passes the clicked view to the activity's onViewClicked.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarSelectClickTwo extends DebouncingOnClickListener{
    final CarSelectActivity_ViewBinding binding;
    final CarSelectActivity activity;

    CarSelectClickTwo(CarSelectActivity_ViewBinding binding, CarSelectActivity activity){
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source){
        activity.onViewClicked(source);
    }
}
