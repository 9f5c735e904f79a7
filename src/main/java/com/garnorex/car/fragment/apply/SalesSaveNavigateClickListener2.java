/*
 * Click handler for the dialog shown by SalesQuestionnaireSaveCallback2. It moves
 * ApplyMainActivity to step 3 only when that callback's action is 3; otherwise it does nothing.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.activity.apply.ApplyMainActivity;

class SalesSaveNavigateClickListener2 implements View.OnClickListener {
  final SalesQuestionnaireSaveCallback2 handler;

  SalesSaveNavigateClickListener2(SalesQuestionnaireSaveCallback2 handler) {
    this.handler = handler;
  }

  @Override
  public void onClick(View v) {
    if (3 == handler.action) {
      ((ApplyMainActivity) handler.fragment.getActivity()).selectStep(3);
    }
  }
}
