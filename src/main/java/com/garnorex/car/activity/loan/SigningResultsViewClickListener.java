/*
 * Butter Knife debounced click listener that passes accepted clicks to
 * SigningResultsActivity.onViewClicked along with the clicked view.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigningResultsViewClickListener extends DebouncingOnClickListener {
  final SigningResultsActivity_ViewBinding binding;
  final SigningResultsActivity activity;

  SigningResultsViewClickListener(SigningResultsActivity_ViewBinding binding, SigningResultsActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  /**
   * Rapid repeat clicks are filtered by the base class before this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
