/*
 * Sends debounced clicks from a bound view to MainBorrowerInformationFragment.onViewClicked,
 * handing the fragment the clicked view.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainBorrowerClickListener63 extends DebouncingOnClickListener {
	final MainBorrowerInformationFragment_ViewBinding binding;
	final MainBorrowerInformationFragment fragment;
	MainBorrowerClickListener63(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}
	/**
	 * Reached only after the base class accepts the click.
	 */
	@Override public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
