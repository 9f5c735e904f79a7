/*
 * Butter Knife debounced listener: DebouncingOnClickListener filters rapid repeat clicks, and each
 * click that passes goes to FinancingInformationFragment.onViewClicked with the clicked view.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinancingInfoClickListener4 extends DebouncingOnClickListener {
  final FinancingInformationFragment_ViewBinding binding;
  final FinancingInformationFragment fragment;

  FinancingInfoClickListener4(FinancingInformationFragment_ViewBinding binding, FinancingInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
