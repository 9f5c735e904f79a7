/*
 * Dismisses the MessageDialog first and then forwards the click to negativeListener when one is
 * set, so that callback runs after the dialog is closed.
 */
package com.garnorex.car.dialog;

import android.view.View;

class NegativeButtonClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    NegativeButtonClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.negativeListener != null) {
            dialog.negativeListener.onClick(v);
        }
    }
}
