/*
 * Butter Knife debounced listener: DebouncingOnClickListener filters rapid repeat clicks, and each
 * click that passes goes to CustomerInformationFragment.onViewClicked with the clicked view.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerInfoClickListener extends DebouncingOnClickListener {
  final CustomerInformationFragment_ViewBinding binding;
  final CustomerInformationFragment fragment;

  CustomerInfoClickListener(CustomerInformationFragment_ViewBinding binding, CustomerInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
