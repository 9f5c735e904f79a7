package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code tv_sign_result}: drops rapid repeat taps and hands the view to
 * BindingCardFragment.onViewClicked, which tells the targets apart by id.
 */
class BindingCardSignResultClickListener extends DebouncingOnClickListener {
    final BindingCardFragment_ViewBinding binding;
    final BindingCardFragment fragment;

    BindingCardSignResultClickListener(BindingCardFragment_ViewBinding binding, BindingCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
