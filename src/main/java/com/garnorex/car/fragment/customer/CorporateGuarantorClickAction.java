/*
 * Forwards a click on a view that CorporateGuarantorFragment_ViewBinding attaches it to into the
 * fragment's onViewClicked, passing the clicked view; the Butter Knife base class debounces
 * repeated clicks before doClick runs.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickAction extends DebouncingOnClickListener {
  final CorporateGuarantorFragment_ViewBinding binding;
  
  final CorporateGuarantorFragment fragment;
  
  CorporateGuarantorClickAction(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
