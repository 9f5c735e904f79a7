/*
 * Forwards a click on a bound view of the main-borrower fragment to onViewClicked; ButterKnife's
 * debouncing base class drops a second click arriving before clicks are re-enabled.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowerActionClickListener extends DebouncingOnClickListener {
  final MainBorrowerInformationFragment_ViewBinding binding;
  final MainBorrowerInformationFragment fragment;

  BorrowerActionClickListener(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
