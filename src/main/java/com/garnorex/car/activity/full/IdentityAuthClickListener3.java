/*
 * Butterknife-style debounced listener that sends each click that gets through to
 * IdentityAuthenticationActivity.onViewClicked with the clicked view, letting the activity branch
 * on its id.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityAuthClickListener3 extends DebouncingOnClickListener {
    final IdentityAuthenticationActivity activity;
    final IdentityAuthenticationActivity_ViewBinding binding;

    IdentityAuthClickListener3(IdentityAuthenticationActivity_ViewBinding binding, IdentityAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
