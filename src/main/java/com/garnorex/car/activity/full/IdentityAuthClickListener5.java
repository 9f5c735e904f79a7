/*
 * Debounced click forwarder: every click DebouncingOnClickListener accepts reaches
 * IdentityAuthenticationActivity.onViewClicked with the clicked view, and the activity chooses its
 * action from that view's id.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityAuthClickListener5 extends DebouncingOnClickListener {
    final IdentityAuthenticationActivity activity;
    final IdentityAuthenticationActivity_ViewBinding binding;

    IdentityAuthClickListener5(IdentityAuthenticationActivity_ViewBinding binding, IdentityAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
