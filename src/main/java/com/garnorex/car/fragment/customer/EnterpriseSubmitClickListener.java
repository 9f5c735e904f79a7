/*
 * Click handler that hands control to the enterprise fragment's convertToApplet; it holds no state
 * besides the fragment.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class EnterpriseSubmitClickListener implements View.OnClickListener {
  final EnterpriseMainBorrowerInfoFragment fragment;

  EnterpriseSubmitClickListener(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.convertToApplet();
  }
}
