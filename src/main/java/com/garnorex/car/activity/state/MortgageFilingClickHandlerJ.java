/*
 * Forwards clicks from a bound view to MortgageFilingActivity.onViewClicked, passing the clicked
 * View.
 */
package com.garnorex.car.activity.state;

import android.view.View;

class MortgageFilingClickHandlerJ extends butterknife.internal.DebouncingOnClickListener {
          final MortgageFilingActivity_ViewBinding binding;
          final MortgageFilingActivity activity;
      MortgageFilingClickHandlerJ(
      MortgageFilingActivity_ViewBinding binding, MortgageFilingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener from ButterKnife calls doClick only for the taps it lets through, so
   * rapid repeats are dropped.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
