/*
 * A ButterKnife DebouncingOnClickListener that passes each click it accepts, with its View, to
 * IdentityAuthenticationFragment.onViewClicked; the base class decides which rapid repeat clicks
 * reach doClick.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IdentityClickListenerOne extends DebouncingOnClickListener {

    final IdentityAuthenticationFragment_ViewBinding binding;
    final IdentityAuthenticationFragment fragment;

    IdentityClickListenerOne(IdentityAuthenticationFragment_ViewBinding binding, IdentityAuthenticationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
