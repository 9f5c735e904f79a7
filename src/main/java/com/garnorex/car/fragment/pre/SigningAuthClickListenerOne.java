/*
 * A ButterKnife DebouncingOnClickListener that passes each click it accepts, with its View, to
 * SigningAuthorizationFragment.onViewClicked; the base class decides which rapid repeat clicks
 * reach doClick.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigningAuthClickListenerOne extends DebouncingOnClickListener {

    final SigningAuthorizationFragment_ViewBinding binding;
    final SigningAuthorizationFragment fragment;

    SigningAuthClickListenerOne(SigningAuthorizationFragment_ViewBinding binding, SigningAuthorizationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
