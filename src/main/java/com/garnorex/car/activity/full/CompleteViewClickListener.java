/*
 * Click listener for CompleteActivity that forwards each accepted click to onViewClicked, which
 * branches on the clicked view. DebouncingOnClickListener drops further clicks until it re-enables
 * itself from the main thread.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteViewClickListener extends DebouncingOnClickListener {
    final CompleteActivity_ViewBinding binding;

    final CompleteActivity activity;

    CompleteViewClickListener(CompleteActivity_ViewBinding completeActivity_ViewBinding2, CompleteActivity completeActivity) {
        this.binding = completeActivity_ViewBinding2;
        this.activity = completeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
