package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code btn_submit}: drops rapid repeat taps and hands the view to
 * ContractSignFragment.onViewClicked, which tells the targets apart by id.
 */
class ContractSignSubmitClickListener extends DebouncingOnClickListener {
    final ContractSignFragment_ViewBinding binding;
    final ContractSignFragment fragment;

    ContractSignSubmitClickListener(ContractSignFragment_ViewBinding binding, ContractSignFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
