/*
 * Debounced click handler for one IdentityAuthenticationActivity view; doClick forwards each
 * accepted click, with its view, to onViewClicked, where the view id decides what happens.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityAuthClickListener2 extends DebouncingOnClickListener {
    final IdentityAuthenticationActivity activity;
    final IdentityAuthenticationActivity_ViewBinding binding;

    IdentityAuthClickListener2(IdentityAuthenticationActivity_ViewBinding binding, IdentityAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
