/*
 * Wraps one view's clicks in DebouncingOnClickListener so rapid repeat taps are filtered, then
 * hands each remaining click to IdentityAuthenticationActivity.onViewClicked along with the view.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityAuthClickListener4 extends DebouncingOnClickListener {
    final IdentityAuthenticationActivity activity;
    final IdentityAuthenticationActivity_ViewBinding binding;

    IdentityAuthClickListener4(IdentityAuthenticationActivity_ViewBinding binding, IdentityAuthenticationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
