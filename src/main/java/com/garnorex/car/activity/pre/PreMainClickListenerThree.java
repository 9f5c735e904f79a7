/*
 * Sends a click on a pre-processing main page view to PreMainActivity.onViewClicked after
 * ButterKnife's debouncing base has filtered out rapid repeat taps; the activity decides by view.
 */
package com.garnorex.car.activity.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 预处理主页 视图点击监听
 */
class PreMainClickListenerThree extends DebouncingOnClickListener {

    final PreMainActivity_ViewBinding binding;
    final PreMainActivity activity;

    PreMainClickListenerThree(PreMainActivity_ViewBinding binding, PreMainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
