/*
 * Handles the confirm button by reporting the pair (9990, 9990) to the dialog's callback when one
 * is set, and then always dismisses the dialog.
 */
package com.garnorex.car.dialog;

import android.view.View;

class ContractConfirmListener implements View.OnClickListener {
    final ContractDownloadDialog dialog;

    ContractConfirmListener(ContractDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.callback != null) {
            dialog.callback.onRangeChanged(9990, 9990);
        }
        dialog.dismiss();
    }
}
