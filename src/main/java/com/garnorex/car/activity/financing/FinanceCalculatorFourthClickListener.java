/*
 * Passes each click on its view to FinanceCalculatorActivity.onViewClicked, which tells views
 * apart by id; the DebouncingOnClickListener base drops a click arriving right after another.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceCalculatorFourthClickListener extends DebouncingOnClickListener {
  final FinanceCalculatorActivity activity;

  final FinanceCalculatorActivity_ViewBinding binding;

  FinanceCalculatorFourthClickListener(FinanceCalculatorActivity_ViewBinding binding, FinanceCalculatorActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
