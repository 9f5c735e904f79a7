/*
 * When the watched view loses focus, copies the current text of etTwoCarGj into etCarGmZj; gaining
 * focus changes nothing.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

class CarGmFocusListener implements View.OnFocusChangeListener {
  final VehicleInformationFragment fragment;

  CarGmFocusListener(VehicleInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    if (!hasFocus) {
      this.fragment.etCarGmZj.setText(this.fragment.etTwoCarGj.getText().toString());
    }
  }
}
