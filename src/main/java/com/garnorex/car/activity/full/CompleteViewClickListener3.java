/*
 * Passes debounced clicks on to CompleteActivity.onViewClicked, where the view decides the action.
 * Rapid repeat taps are swallowed by DebouncingOnClickListener until its main-thread reset.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteViewClickListener3 extends DebouncingOnClickListener {
    final CompleteActivity_ViewBinding binding;

    final CompleteActivity activity;

    CompleteViewClickListener3(CompleteActivity_ViewBinding completeActivity_ViewBinding2, CompleteActivity completeActivity) {
        this.binding = completeActivity_ViewBinding2;
        this.activity = completeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
