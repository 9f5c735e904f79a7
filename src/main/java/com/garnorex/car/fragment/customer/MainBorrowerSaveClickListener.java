package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on {@code tv_bottom_save}: drops rapid repeat taps and hands the view to
 * MainBorrowerInformationFragment.onViewClicked, which tells the targets apart by id.
 */
class MainBorrowerSaveClickListener extends DebouncingOnClickListener {
    final MainBorrowerInformationFragment_ViewBinding binding;
    final MainBorrowerInformationFragment fragment;

    MainBorrowerSaveClickListener(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
