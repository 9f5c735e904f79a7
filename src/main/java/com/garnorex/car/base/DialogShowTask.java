/*
 * Reads and writes the loadingDialog field on the activity, so every task built for the same
 * activity shares one dialog instance.
 */
package com.garnorex.car.base;

import com.garnorex.car.R;
import com.garnorex.car.utils.CommonDialogUtils;

/**
 * Shows the activity's loading dialog on the UI thread, creating it on first use and reusing it
 * afterwards.
 */
class DialogShowTask implements Runnable {
    final BaseActivity activity;

    DialogShowTask(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.loadingDialog == null) {
            // Returns right after storing the result, so on the first run show() is not called
            // here and the dialog's state is whatever showLoadingDialog returns.
            activity.loadingDialog = CommonDialogUtils.showLoadingDialog(activity.getContext(),
                    activity.getString(R.string.loading));
            return;
        }
        // Skips re-showing when already visible or when the activity is finishing.
        if (!activity.loadingDialog.isShowing() && !activity.getContext().isFinishing()) {
            activity.loadingDialog.show();
        }
    }
}
