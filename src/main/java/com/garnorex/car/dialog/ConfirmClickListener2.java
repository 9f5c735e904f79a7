/*
 * Confirm handler for DictionaryGridDialog: it reports the tapped entry, or the first entry when
 * none was tapped, to the dialog's callback and then dismisses.
 */
package com.garnorex.car.dialog;

import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {
    final DictionaryGridDialog dialog;

    ConfirmClickListener2(DictionaryGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.selected == null) {
            dialog.listener.onDictionaryLoaded(dialog.items.get(0));
        } else {
            dialog.listener.onDictionaryLoaded(dialog.selected);
        }
        dialog.dismiss();
    }
}
