/*
 * Closes only the message dialog it was built with; the CustomerInfoDialog reference is stored,
 * but that dialog stays open.
 */
package com.garnorex.car.dialog;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final CustomerInfoDialog dialog;
    final MessageDialog messageDialog;

    DialogDismissClickListener(CustomerInfoDialog dialog, MessageDialog messageDialog) {
        this.dialog = dialog;
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.dismiss();
    }
}
