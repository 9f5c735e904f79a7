/*
 * Copies a completed input into the dialog's code field. Changes made while typing are ignored, so
 * code holds only the last complete entry.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.wedgit.VerificationCodeView;

class VerificationCodeListener implements VerificationCodeView.OnInputListener {
    final VerificationCodeDialog dialog;

    VerificationCodeListener(VerificationCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInputChanged() { }

    @Override
    public void onInputComplete(String data) {
        dialog.code = data;
    }
}
