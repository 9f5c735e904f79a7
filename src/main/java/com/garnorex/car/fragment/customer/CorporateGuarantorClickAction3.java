/*
 * Passes a click on its bound view straight to CorporateGuarantorFragment.onViewClicked with that
 * view; rapid repeat clicks are held back by the debouncing Butter Knife base class before doClick
 * runs.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickAction3 extends DebouncingOnClickListener {
  final CorporateGuarantorFragment_ViewBinding binding;
  
  final CorporateGuarantorFragment fragment;
  
  CorporateGuarantorClickAction3(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
