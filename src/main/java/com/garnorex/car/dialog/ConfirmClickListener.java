/*
 * Dismisses the owning InputDialog on a confirm tap, then, if its confirmListener is set, reports
 * the tapped view's id with the input field's current text.
 */
package com.garnorex.car.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final InputDialog dialog;

    ConfirmClickListener(InputDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        if (dialog.confirmListener != null) {
            dialog.confirmListener.onEntry(v.getId(), dialog.inputEdit.getText().toString());
        }
    }

}
