package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on tvNextOne; debounced, then passed to the fragment's single onViewClicked, which
 * validates the whole form (or checks timing once the form is locked).
 */
class NextOneClickListener extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    NextOneClickListener(ImproveInformationFragment_ViewBinding binding, ImproveInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
