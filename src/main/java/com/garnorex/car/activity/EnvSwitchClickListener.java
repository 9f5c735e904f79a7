/*
 * Debounced click handler that LoginActivity_ViewBinding attaches to tvQhHj; each tap passes the
 * tapped view on to LoginActivity.onViewClicked.
 */
package com.garnorex.car.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnvSwitchClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;

    final LoginActivity activity;

    EnvSwitchClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
