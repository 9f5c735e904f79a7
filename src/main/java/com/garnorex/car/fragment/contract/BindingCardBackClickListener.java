package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code img_back}: drops rapid repeat taps and hands the view to
 * BindingCardFragment.onViewClicked, which tells the targets apart by id.
 */
class BindingCardBackClickListener extends DebouncingOnClickListener {
    final BindingCardFragment_ViewBinding binding;
    final BindingCardFragment fragment;

    BindingCardBackClickListener(BindingCardFragment_ViewBinding binding, BindingCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
