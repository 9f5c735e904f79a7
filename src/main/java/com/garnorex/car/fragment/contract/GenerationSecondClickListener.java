/*
 * Relays a click to ContractGenerationFragment.onViewClicked; the DebouncingOnClickListener base
 * blocks all debounced views after one click until the main thread runs its re-enable step, so
 * taps stay single.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GenerationSecondClickListener extends DebouncingOnClickListener {
    final ContractGenerationFragment_ViewBinding binding;
    final ContractGenerationFragment fragment;

    GenerationSecondClickListener(ContractGenerationFragment_ViewBinding binding, ContractGenerationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
