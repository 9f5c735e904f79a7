package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code ll_kh_jb}: drops rapid repeat taps and hands the view to
 * MainBorrowerInformationFragment.onViewClicked, which tells the targets apart by id.
 */
class MainBorrowerKhJbClickListener extends DebouncingOnClickListener {
    final MainBorrowerInformationFragment_ViewBinding binding;
    final MainBorrowerInformationFragment fragment;

    MainBorrowerKhJbClickListener(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
