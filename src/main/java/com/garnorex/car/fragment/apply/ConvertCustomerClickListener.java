/*
 * Handles clicks on the transfer-success dialog: each click calls queryConvertStatus on the
 * fragment held by the owning ConvertCustomerResponseCallback.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

class ConvertCustomerClickListener implements View.OnClickListener {
  final ConvertCustomerResponseCallback owner;

  ConvertCustomerClickListener(ConvertCustomerResponseCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.fragment.queryConvertStatus();
  }
}
