/*
 * Passes taps on a view bound in ContractGenerationFragment_ViewBinding to
 * ContractGenerationFragment.onViewClicked, passing the tapped view.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContractGenerationClickListener extends DebouncingOnClickListener {
    final ContractGenerationFragment_ViewBinding binding;

    final ContractGenerationFragment fragment;

    ContractGenerationClickListener(ContractGenerationFragment_ViewBinding binding, ContractGenerationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
