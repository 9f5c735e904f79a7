/*
 * Sends the secondary button's view id, paired with 9990, to the dialog's callback when one is
 * set. Unlike the confirm button, it leaves the dialog open.
 */
package com.garnorex.car.dialog;

import android.view.View;

class ContractSecondaryClickListener implements View.OnClickListener {
    final ContractDownloadDialog dialog;

    ContractSecondaryClickListener(ContractDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onRangeChanged(dialog.secondaryView.getId(), 9990);
        }
    }
}
