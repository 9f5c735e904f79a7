/*
 * Runs the fragment's vehicle check-and-query with a false flag on each focus loss, unlike
 * VehicleFocusLossFlagListener, which passes true.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

class VehicleFocusLossListener implements View.OnFocusChangeListener {

  final VehicleInformationFragment fragment;

  VehicleFocusLossListener(VehicleInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      fragment.checkAndQueryVehicle(false);
    }
  }
}
