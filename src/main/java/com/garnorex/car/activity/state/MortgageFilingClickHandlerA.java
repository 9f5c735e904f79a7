/*
 * Sends clicks from a bound view to MortgageFilingActivity.onViewClicked, together with the
 * clicked View.
 */
package com.garnorex.car.activity.state;

import android.view.View;

class MortgageFilingClickHandlerA extends butterknife.internal.DebouncingOnClickListener {
          final MortgageFilingActivity_ViewBinding binding;
          final MortgageFilingActivity activity;
      MortgageFilingClickHandlerA(
      MortgageFilingActivity_ViewBinding binding, MortgageFilingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's DebouncingOnClickListener calls doClick only for taps it lets through, dropping
   * rapid repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
