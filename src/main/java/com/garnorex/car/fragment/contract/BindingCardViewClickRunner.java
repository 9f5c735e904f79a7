/*
 * Debounced click listener binding one binding card view to the fragment's shared onViewClicked
 * handler, which branches on the view it receives.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingCardViewClickRunner extends DebouncingOnClickListener {
    final com.garnorex.car.fragment.contract.BindingCardFragment_ViewBinding binding;
    final com.garnorex.car.fragment.contract.BindingCardFragment fragment;

    BindingCardViewClickRunner(com.garnorex.car.fragment.contract.BindingCardFragment_ViewBinding binding, com.garnorex.car.fragment.contract.BindingCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Called only after the base class's debounce lets the click pass, so repeated quick taps do
     * not trigger the fragment twice.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
