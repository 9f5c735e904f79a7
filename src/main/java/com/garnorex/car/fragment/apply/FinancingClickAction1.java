/*
 * Sends debounced clicks from a bound view to FinancingInformationFragment.onViewClicked, which
 * receives the clicked view. The Butter Knife base class filters out rapid repeat taps.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancingClickAction1 extends DebouncingOnClickListener {
    final FinancingInformationFragment_ViewBinding binding;
    final FinancingInformationFragment fragment;

    FinancingClickAction1(FinancingInformationFragment_ViewBinding binding, FinancingInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
