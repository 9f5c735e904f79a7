/*
 * Closes the activity when the success dialog's button is tapped after a submit; after a save
 * (isSave true) the screen stays open.
 */
package com.garnorex.car.activity.state;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
  final SaveResultCallback owner;

  FinishOnClickListener(SaveResultCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (!owner.isSave) {
      owner.activity.finish();
    }

  }
}
