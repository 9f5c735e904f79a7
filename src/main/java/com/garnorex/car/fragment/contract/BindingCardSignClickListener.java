package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code tv_sign}: drops rapid repeat taps and hands the view to
 * BindingCardFragment.onViewClicked, which tells the targets apart by id.
 */
class BindingCardSignClickListener extends DebouncingOnClickListener {
    final BindingCardFragment_ViewBinding binding;
    final BindingCardFragment fragment;

    BindingCardSignClickListener(BindingCardFragment_ViewBinding binding, BindingCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
