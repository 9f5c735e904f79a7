package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code ll_forward}: drops rapid repeat taps and hands the view to
 * CorporateGuarantorFragment.onViewClicked, which tells the targets apart by id.
 */
class CorporateGuarantorForwardClickListener extends DebouncingOnClickListener {
    final CorporateGuarantorFragment_ViewBinding binding;
    final CorporateGuarantorFragment fragment;

    CorporateGuarantorForwardClickListener(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
