/*
 * Passes each click on a bound view to CorporateGuarantorFragment.onViewClicked with the clicked
 * view, so the fragment can tell which control fired.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickListener2 extends DebouncingOnClickListener {
  final CorporateGuarantorFragment_ViewBinding binding;
  final CorporateGuarantorFragment fragment;

  CorporateGuarantorClickListener2(CorporateGuarantorFragment_ViewBinding corporateGuarantorFragment_ViewBinding, CorporateGuarantorFragment fragment) {
    this.binding = corporateGuarantorFragment_ViewBinding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p1) {
    // Reached only for clicks that the ButterKnife debouncing base lets through.
    this.fragment.onViewClicked(p1);
  }
}
