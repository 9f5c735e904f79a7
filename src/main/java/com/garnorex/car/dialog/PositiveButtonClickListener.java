/*
 * Dismisses the MessageDialog first and then forwards the click to positiveListener when one is
 * set, so that callback runs after the dialog is closed.
 */
package com.garnorex.car.dialog;

import android.view.View;

class PositiveButtonClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    PositiveButtonClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.positiveListener != null) {
            dialog.positiveListener.onClick(v);
        }
    }
}
