/*
 * Debounced click listener that hands the clicked view to CompleteActivity.onViewClicked. Repeated
 * taps are dropped by DebouncingOnClickListener until it re-enables on the main thread.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteViewClickListener2 extends DebouncingOnClickListener {
    final CompleteActivity_ViewBinding binding;

    final CompleteActivity activity;

    CompleteViewClickListener2(CompleteActivity_ViewBinding completeActivity_ViewBinding2, CompleteActivity completeActivity) {
        this.binding = completeActivity_ViewBinding2;
        this.activity = completeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
