/*
 * Forwards each range change reported by the contract list adapter to the dialog's callback, and
 * ignores the event when that callback is null.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.listener.IntPairCallback;

class ContractCallbackAdapter implements IntPairCallback {
    final ContractDownloadDialog dialog;

    ContractCallbackAdapter(ContractDownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRangeChanged(int first, int second) {
        if (dialog.callback != null) {
            dialog.callback.onRangeChanged(first, second);
        }
    }
}
