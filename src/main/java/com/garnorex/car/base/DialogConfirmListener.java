/*
 * Closes the MessageDialog it was built with when the view it is attached to is clicked, leaving
 * the activity open.
 */
package com.garnorex.car.base;

import android.view.View;

import com.garnorex.car.dialog.MessageDialog;

/**
 * Confirm button of the alert dialog opened by showMessageDialog: closes the dialog.
 */
class DialogConfirmListener implements View.OnClickListener {
    final BaseActivity activity;
    final MessageDialog dialog;

    DialogConfirmListener(BaseActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
