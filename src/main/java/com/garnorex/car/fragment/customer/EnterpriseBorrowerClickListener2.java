/*
 * Forwards the clicked view to EnterpriseMainBorrowerInfoFragment.onViewClicked, which tells
 * targets apart by that view. ButterKnife's base class drops any click that comes before the main
 * thread has handled the previous one.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseBorrowerClickListener2 extends DebouncingOnClickListener {
    final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;
    final EnterpriseMainBorrowerInfoFragment fragment;

    EnterpriseBorrowerClickListener2(EnterpriseMainBorrowerInfoFragment_ViewBinding binding, EnterpriseMainBorrowerInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
