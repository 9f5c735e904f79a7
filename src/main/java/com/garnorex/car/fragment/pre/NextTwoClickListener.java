package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on tvNextTwo; debounced, then passed to the fragment's single onViewClicked, which checks
 * only phone, series and model before submitting.
 */
class NextTwoClickListener extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    NextTwoClickListener(ImproveInformationFragment_ViewBinding binding, ImproveInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
