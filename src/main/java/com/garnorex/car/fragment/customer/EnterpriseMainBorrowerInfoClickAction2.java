/*
 * Relays clicks to EnterpriseMainBorrowerInfoFragment.onViewClicked with the clicked view; the
 * view binding attaches it to tv_kh_qy_jj_xl, and the Butter Knife debouncing base class filters
 * rapid repeat clicks before doClick.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseMainBorrowerInfoClickAction2 extends DebouncingOnClickListener {
  final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;
  
  final EnterpriseMainBorrowerInfoFragment fragment;
  
  EnterpriseMainBorrowerInfoClickAction2(EnterpriseMainBorrowerInfoFragment_ViewBinding binding, EnterpriseMainBorrowerInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }
  
  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
