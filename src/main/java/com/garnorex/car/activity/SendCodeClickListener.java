/*
 * Debounced click handler that LoginActivity_ViewBinding attaches to mBtnSend, the tvSendCode
 * field; each tap goes to LoginActivity.onViewClicked.
 */
package com.garnorex.car.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SendCodeClickListener extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;

    final LoginActivity activity;

    SendCodeClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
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
