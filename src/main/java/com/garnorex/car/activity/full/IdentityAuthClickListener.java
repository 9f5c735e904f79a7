/*
 * Click handler protected by Butterknife's DebouncingOnClickListener against rapid repeat taps;
 * each accepted click is passed unchanged to IdentityAuthenticationActivity.onViewClicked, which
 * picks the action by the view's id.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityAuthClickListener extends DebouncingOnClickListener {
    final IdentityAuthenticationActivity activity;
    final IdentityAuthenticationActivity_ViewBinding binding;

    IdentityAuthClickListener(IdentityAuthenticationActivity_ViewBinding binding, IdentityAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
