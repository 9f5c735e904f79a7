/*
 * Click handler that dismisses the given MessageDialog; it also holds the SplashActivity it was
 * created for.
 */
package com.garnorex.car.activity;

import android.view.View;

import com.garnorex.car.dialog.MessageDialog;

class NetworkRetryListener implements View.OnClickListener {
  final SplashActivity activity;

  final MessageDialog dialog;

  NetworkRetryListener(SplashActivity activity, MessageDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View p) {
    dialog.dismiss();
  }
}
