/*
 * Dismisses the CustomerInfoDialog it was built with on any click of the view it is attached to.
 */
package com.garnorex.car.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final CustomerInfoDialog dialog;

    DismissClickListener(CustomerInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
