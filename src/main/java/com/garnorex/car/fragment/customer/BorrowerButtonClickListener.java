/*
 * Passes a click on a bound main-borrower view to the fragment's onViewClicked, with ButterKnife's
 * debouncing base class dropping repeat clicks that come too quickly.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BorrowerButtonClickListener extends DebouncingOnClickListener {
  final MainBorrowerInformationFragment_ViewBinding binding;
  final MainBorrowerInformationFragment fragment;

  BorrowerButtonClickListener(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
