/*
 * Relays debounced clicks on its image view to ImproveInformationFragment.onViewClicked; the
 * fragment branches on the clicked view's id.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SfzFrontClickListener extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    SfzFrontClickListener(ImproveInformationFragment_ViewBinding binding, ImproveInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
