/*
 * Closes the picker dialog when cancel is pressed, without calling its callback, so no choice is
 * reported.
 */
package com.garnorex.car.dialog;

import android.view.View;

class DictionaryCancelListener implements View.OnClickListener {
    final DictionaryPickerDialog dialog;

    DictionaryCancelListener(DictionaryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
