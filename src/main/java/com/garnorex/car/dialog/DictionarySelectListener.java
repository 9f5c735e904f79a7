/*
 * Stores each option the picker reports in the dialog's selected field. Nothing reaches the
 * callback until confirm is pressed.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.wedgit.PickerGlView;

class DictionarySelectListener implements PickerGlView.OnSelectListener {
    final DictionaryPickerDialog dialog;

    DictionarySelectListener(DictionaryPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSelect(Dictionary data) {
        dialog.selected = data;
    }
}
