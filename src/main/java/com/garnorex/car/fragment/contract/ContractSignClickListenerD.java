/*
 * Debounced click listener that keeps a view binding and its fragment. DebouncingOnClickListener
 * ignores rapid repeat taps, and an accepted click forwards its view to the fragment's
 * onViewClicked.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractSignClickListenerD extends DebouncingOnClickListener {
    final ContractSignFragment_ViewBinding binding;
    final ContractSignFragment fragment;

    ContractSignClickListenerD(ContractSignFragment_ViewBinding binding, ContractSignFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
