/*
 * Dismisses the owning InputDialog when a cancel button is tapped, then, if its cancelListener is
 * set, reports the tapped view's id with an empty string.
 */
package com.garnorex.car.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final InputDialog dialog;

    CancelClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (dialog.cancelListener != null) {
            dialog.cancelListener.onEntry(v.getId(), "");
        }
    }

}
