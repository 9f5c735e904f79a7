/*
 * On a click, reads the owning save callback's type and, only when it is 3, switches the apply
 * activity to step index 2.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.activity.apply.ApplyMainActivity;

class ApplyStepTwoClickListener implements View.OnClickListener {
  final SaveResponseCallback owner;

  ApplyStepTwoClickListener(SaveResponseCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View view) {
    int type = this.owner.type;
    if (3 == type) {
      ((ApplyMainActivity)owner.fragment.getActivity()).selectStep(2);
    }
  }
}
