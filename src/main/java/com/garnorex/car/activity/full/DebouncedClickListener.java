/*
 * Routes clicks to QyCompleteActivity.onViewClicked through ButterKnife's debouncing base class,
 * which passes only the first of rapid repeated clicks on to doClick.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final QyCompleteActivity_ViewBinding binding;
    final QyCompleteActivity activity;

    DebouncedClickListener(QyCompleteActivity_ViewBinding binding, QyCompleteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
