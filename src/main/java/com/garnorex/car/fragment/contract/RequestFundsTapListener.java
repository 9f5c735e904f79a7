/*
 * Passes each debounced click's view straight to RequestFundsFragment.onViewClicked, the same
 * routing as the other listener; DebouncingOnClickListener drops rapid repeat taps before doClick
 * runs.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to RequestFundsFragment.onViewClicked.
 */
class RequestFundsTapListener extends DebouncingOnClickListener {
    final RequestFundsFragment_ViewBinding binding;
    final RequestFundsFragment fragment;

    RequestFundsTapListener(RequestFundsFragment_ViewBinding binding, RequestFundsFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
