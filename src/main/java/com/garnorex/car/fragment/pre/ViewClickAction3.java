/*
 * ButterKnife debouncing listener whose accepted clicks go to
 * ImproveInformationFragment.onViewClicked; quick repeat taps are dropped before they reach the
 * fragment, which branches on the clicked view's id.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickAction3 extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    ViewClickAction3(ImproveInformationFragment_ViewBinding enclosing, ImproveInformationFragment improveInformationFragment) {
        binding = enclosing;
        fragment = improveInformationFragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
