/*
 * On the save dialog's confirm click, moves the apply activity to step index 1, but only when the
 * save callback's stepType is 3.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.activity.apply.ApplyMainActivity;

class SaveDialogConfirmListener implements View.OnClickListener {
  final SaveVehicleNoCallback owner;

  SaveDialogConfirmListener(SaveVehicleNoCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    int type = this.owner.stepType;
    if (3 == type) {
      ((ApplyMainActivity)owner.fragment.getActivity()).selectStep(1);
    }
  }
}
