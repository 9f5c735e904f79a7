/*
 * Confirms a finished customer transfer by asking the fragment held by the transfer callback to
 * query its convert status.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class TransferConfirmClickListener implements View.OnClickListener {
  final CustomerTransferCallback callback;

  TransferConfirmClickListener(CustomerTransferCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onClick(View v) {
    callback.fragment.queryConvertStatus();
  }
}
