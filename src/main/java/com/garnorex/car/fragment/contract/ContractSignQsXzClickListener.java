package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code tv_qs_xz}: drops rapid repeat taps and hands the view to
 * ContractSignFragment.onViewClicked, which tells the targets apart by id.
 */
class ContractSignQsXzClickListener extends DebouncingOnClickListener {
    final ContractSignFragment_ViewBinding binding;
    final ContractSignFragment fragment;

    ContractSignQsXzClickListener(ContractSignFragment_ViewBinding binding, ContractSignFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
