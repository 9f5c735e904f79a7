/*
 * Butter Knife debounced listener: DebouncingOnClickListener filters rapid repeat clicks, and each
 * click that passes goes to VehicleInformationFragment.onViewClicked with the clicked view.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VehicleInfoClickListener2 extends DebouncingOnClickListener {
  final VehicleInformationFragment_ViewBinding binding;
  final VehicleInformationFragment fragment;

  VehicleInfoClickListener2(VehicleInformationFragment_ViewBinding binding, VehicleInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
