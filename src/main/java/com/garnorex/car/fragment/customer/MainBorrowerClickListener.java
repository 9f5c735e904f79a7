/*
 * Click handler that calls convertCustomer on the main-borrower fragment and nothing else.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class MainBorrowerClickListener implements View.OnClickListener {
  final MainBorrowerInformationFragment fragment;

  MainBorrowerClickListener(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.convertCustomer();
  }
}
