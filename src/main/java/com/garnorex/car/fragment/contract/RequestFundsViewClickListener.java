/*
 * Debounced click listener holding the RequestFunds binding and fragment.
 * DebouncingOnClickListener filters rapid repeat taps, and each accepted click passes its view to
 * the fragment's onViewClicked.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestFundsViewClickListener extends DebouncingOnClickListener {
    final RequestFundsFragment_ViewBinding binding;
    final RequestFundsFragment fragment;

    RequestFundsViewClickListener(RequestFundsFragment_ViewBinding binding, RequestFundsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
