/*
 * Relays a click to CorporateGuarantorFragment.onViewClicked with the view that was clicked; the
 * Butter Knife base class filters rapid repeat clicks before doClick runs, and the binding is only
 * stored.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickAction2 extends DebouncingOnClickListener {
  final CorporateGuarantorFragment_ViewBinding binding;
  
  final CorporateGuarantorFragment fragment;
  
  CorporateGuarantorClickAction2(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
