/*
 * Butter Knife debounced click listener that forwards each accepted click on a
 * SigningResultsActivity view to its onViewClicked handler.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SigningResultsAltViewClickListener extends DebouncingOnClickListener {
  final SigningResultsActivity_ViewBinding binding;
  final SigningResultsActivity activity;

  SigningResultsAltViewClickListener(SigningResultsActivity_ViewBinding binding, SigningResultsActivity activity) {
    this.binding = binding;
    this.activity=activity;
  }

  /**
   * Called only for clicks the debounce lets through.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
