package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on tvPreviousStep; debounced, then passed to the fragment's single onViewClicked, which
 * closes the screen.
 */
class PreviousStepClickListener extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    PreviousStepClickListener(ImproveInformationFragment_ViewBinding binding, ImproveInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
