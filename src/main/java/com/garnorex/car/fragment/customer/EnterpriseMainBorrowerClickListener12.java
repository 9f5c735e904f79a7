/*
 * Wraps a bound view's click in ButterKnife's debouncing listener and hands the clicked view to
 * EnterpriseMainBorrowerInfoFragment.onViewClicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseMainBorrowerClickListener12 extends DebouncingOnClickListener {
	final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;
	final EnterpriseMainBorrowerInfoFragment fragment;
	EnterpriseMainBorrowerClickListener12(EnterpriseMainBorrowerInfoFragment_ViewBinding binding, EnterpriseMainBorrowerInfoFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * Runs only for a click that the debouncing base class accepts.
	 */
	@Override public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
