/*
 * Forwards a click to CustomerInfoDialog.submit, which validates the form and posts it.
 */
package com.garnorex.car.dialog;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final CustomerInfoDialog dialog;

    SubmitClickListener(CustomerInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.submit();
    }
}
