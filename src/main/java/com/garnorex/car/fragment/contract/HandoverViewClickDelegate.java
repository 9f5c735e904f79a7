/*
 * Debounced click listener that forwards clicks on one handover confirm view to the fragment's
 * onViewClicked, which decides what the click does.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HandoverViewClickDelegate extends DebouncingOnClickListener {
    final com.garnorex.car.fragment.contract.HandoverConfirmFragment_ViewBinding binding;
    final com.garnorex.car.fragment.contract.HandoverConfirmFragment fragment;

    HandoverViewClickDelegate(com.garnorex.car.fragment.contract.HandoverConfirmFragment_ViewBinding binding, com.garnorex.car.fragment.contract.HandoverConfirmFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through the base class's debounce check, so rapid repeat taps are dropped
     * before they get to the fragment.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
