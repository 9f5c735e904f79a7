/*
 * On click, dismisses only the message dialog it was given and leaves the verification dialog it
 * was built with open.
 */
package com.garnorex.car.dialog;

import android.view.View;

class VerificationDismissListener implements View.OnClickListener {
    final VerificationCodeDialog verificationDialog;
    final MessageDialog messageDialog;

    VerificationDismissListener(VerificationCodeDialog verificationDialog, MessageDialog messageDialog) {
        this.verificationDialog = verificationDialog;
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.dismiss();
    }
}
