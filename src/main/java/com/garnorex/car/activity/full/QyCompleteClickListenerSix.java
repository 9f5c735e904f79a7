/*
 * Click listener, debounced by its Butter Knife parent, that forwards each accepted click's view
 * to QyCompleteActivity.onViewClicked; the binding field is kept alongside.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QyCompleteClickListenerSix extends DebouncingOnClickListener {

    final QyCompleteActivity_ViewBinding binding;
    final QyCompleteActivity activity;

    QyCompleteClickListenerSix(QyCompleteActivity_ViewBinding binding, QyCompleteActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.onViewClicked(p);
    }

}
