/*
 * Forwards clicks from a bound view to StateTrackingActivity.onViewClicked, passing the clicked
 * View.
 */
package com.garnorex.car.activity.state;

import android.view.View;

class StateTrackingClickHandlerB extends butterknife.internal.DebouncingOnClickListener {
          final StateTrackingActivity_ViewBinding binding;
          final StateTrackingActivity activity;
      StateTrackingClickHandlerB(
      StateTrackingActivity_ViewBinding binding, StateTrackingActivity activity) {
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
