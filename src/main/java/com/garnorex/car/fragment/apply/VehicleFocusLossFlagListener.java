/*
 * Runs the fragment's vehicle check-and-query with a true flag each time the watched field loses
 * focus; gaining focus does nothing.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

class VehicleFocusLossFlagListener implements View.OnFocusChangeListener {

  final VehicleInformationFragment fragment;

  VehicleFocusLossFlagListener(VehicleInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (!hasFocus) {
      fragment.checkAndQueryVehicle(true);
    }
  }
}
