/*
 * Debounced click listener for the handover confirm screen that hands each accepted click to the
 * fragment's onViewClicked, where the clicked view picks the action.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HandoverViewClickAction extends DebouncingOnClickListener {
    final com.garnorex.car.fragment.contract.HandoverConfirmFragment_ViewBinding binding;
    final com.garnorex.car.fragment.contract.HandoverConfirmFragment fragment;

    HandoverViewClickAction(com.garnorex.car.fragment.contract.HandoverConfirmFragment_ViewBinding binding, com.garnorex.car.fragment.contract.HandoverConfirmFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The debouncing base class calls this only for a click it accepts, so quick repeated taps do
     * not run onViewClicked twice.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
