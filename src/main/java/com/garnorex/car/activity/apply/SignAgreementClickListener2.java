/*
 * Forwards each click on the view it is set on to SignAgreementActivity.onViewClicked; the Butter
 * Knife DebouncingOnClickListener base drops a click that follows another too closely.
 */
package com.garnorex.car.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignAgreementClickListener2 extends DebouncingOnClickListener {
  final SignAgreementActivity activity;

  final SignAgreementActivity_ViewBinding binding;

  SignAgreementClickListener2(SignAgreementActivity_ViewBinding binding, SignAgreementActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
