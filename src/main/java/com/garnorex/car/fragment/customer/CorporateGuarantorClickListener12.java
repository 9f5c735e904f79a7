/*
 * Wraps clicks on a bound view in ButterKnife's debouncing listener and passes the clicked view
 * unchanged to CorporateGuarantorFragment.onViewClicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickListener12 extends DebouncingOnClickListener {
	final CorporateGuarantorFragment_ViewBinding binding;
	final CorporateGuarantorFragment fragment;
	CorporateGuarantorClickListener12(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * The base class calls this only for a click it has not debounced away.
	 */
	@Override public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
