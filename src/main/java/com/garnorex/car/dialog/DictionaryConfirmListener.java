/*
 * Reports the chosen option to the dialog's callback and then dismisses the dialog. The callback
 * must be non-null.
 */
package com.garnorex.car.dialog;

import android.view.View;

class DictionaryConfirmListener implements View.OnClickListener {
    final DictionaryPickerDialog dialog;

    DictionaryConfirmListener(DictionaryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If the picker never reported a selection, the first option is used instead, so options
        // must hold at least one entry.
        if (dialog.selected == null) {
            dialog.callback.onDictionaryLoaded(dialog.options.get(0));
        } else {
            dialog.callback.onDictionaryLoaded(dialog.selected);
        }
        dialog.dismiss();
    }
}
