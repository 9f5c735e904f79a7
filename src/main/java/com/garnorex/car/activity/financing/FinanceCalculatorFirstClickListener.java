/*
 * Forwards clicks to FinanceCalculatorActivity.onViewClicked for the view the calculator binding
 * sets it on; Butter Knife's DebouncingOnClickListener base drops a click that follows another too
 * closely.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceCalculatorFirstClickListener extends DebouncingOnClickListener {
  final FinanceCalculatorActivity activity;

  final FinanceCalculatorActivity_ViewBinding binding;

  FinanceCalculatorFirstClickListener(FinanceCalculatorActivity_ViewBinding binding, FinanceCalculatorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
