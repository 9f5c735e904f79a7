/*
 * Passes clicks on the signing screen's views to the activity; ButterKnife's debouncing base class
 * filters rapid repeat clicks before doClick runs.
 */
package com.garnorex.car.activity.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 签署页 视图监听
 */
class SignListClickListener extends DebouncingOnClickListener {

    final SignListActivity_ViewBinding binding;
    final SignListActivity activity;

    SignListClickListener(SignListActivity_ViewBinding binding, SignListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Each click that gets through reaches the activity along with the clicked view.
        this.activity.onViewClicked(view);
    }
}
