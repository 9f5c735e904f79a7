/*
 * Forwards the clicked view to MainBorrowerInformationFragment.onViewClicked, which tells targets
 * apart by that view. ButterKnife's base class drops any click that comes before the main thread
 * has handled the previous one.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainBorrowerClickListener2 extends DebouncingOnClickListener {
    final MainBorrowerInformationFragment_ViewBinding binding;
    final MainBorrowerInformationFragment fragment;

    MainBorrowerClickListener2(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
