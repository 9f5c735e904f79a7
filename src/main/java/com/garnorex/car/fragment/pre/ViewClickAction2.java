/*
 * Passes each click that survives ButterKnife debouncing to
 * ImproveInformationFragment.onViewClicked, holding the binding and fragment it was built with;
 * the fragment chooses the action by view id.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickAction2 extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    ViewClickAction2(ImproveInformationFragment_ViewBinding enclosing, ImproveInformationFragment fragment) {
        binding = enclosing;
        this.fragment = fragment;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
