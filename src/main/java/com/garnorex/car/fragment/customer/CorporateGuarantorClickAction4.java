/*
 * Sends a click on the view it is attached to into CorporateGuarantorFragment.onViewClicked,
 * giving the clicked view; the debouncing Butter Knife base class drops quick repeats before
 * doClick is reached.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickAction4 extends DebouncingOnClickListener {
  final CorporateGuarantorFragment_ViewBinding binding;
  
  final CorporateGuarantorFragment fragment;
  
  CorporateGuarantorClickAction4(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
