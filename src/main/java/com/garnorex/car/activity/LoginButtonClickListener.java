/*
 * Debounced click handler that LoginActivity_ViewBinding attaches to tvDebugFwUpdate; a tap passes
 * the view on to LoginActivity.onViewClicked.
 */
package com.garnorex.car.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;

    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Only taps that the debouncing base class lets through reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
