/*
 * Posted to show the owning client's loading dialog. The first run creates and shows the dialog
 * and stores it in owner.loadingDialog; later runs show that stored dialog again if it is hidden.
 */
package com.garnorex.car.http2;

import android.app.Activity;

import com.garnorex.car.R;
import com.garnorex.car.utils.CommonDialogUtils;

/**
 * Shows the client's loading dialog on its screen, creating it on first use and reusing it
 * afterwards.
 */
class ShowLoadingRunnable implements Runnable {
    final ResultCallbacks owner;

    ShowLoadingRunnable(ResultCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException unless appContext holds an Activity when this runs.
        Activity activity = (Activity) ResultCallbacks.appContext;
        if (owner.loadingDialog == null) {
            owner.loadingDialog = CommonDialogUtils.showLoadingDialog(activity, activity.getString(R.string.loading));
            return;
        }
        // A hidden dialog is shown again only while the screen is not finishing, so no dialog
        // appears on a screen that is closing.
        if (!owner.loadingDialog.isShowing() && !activity.isFinishing()) {
            owner.loadingDialog.show();
        }
    }
}
