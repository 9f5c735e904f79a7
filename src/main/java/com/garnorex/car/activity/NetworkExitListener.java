/*
 * Holds the SplashActivity given at construction and calls finish on it when tapped; the clicked
 * view is ignored.
 */
package com.garnorex.car.activity;

import android.view.View;

/**
 * Exit choice of the splash screen's no-network dialog: the dialog has already closed itself, so
 * this only ends the splash screen, and with it the app.
 */
class NetworkExitListener implements View.OnClickListener {
    final SplashActivity activity;

    NetworkExitListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
