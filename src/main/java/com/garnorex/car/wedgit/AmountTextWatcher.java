/*
 * Passes an edit field's changes to AmountLayout: only afterTextChanged acts, handing the whole
 * current text to layout.setTips.
 */
package com.garnorex.car.wedgit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the owner's magnitude label (千、万 …) after each edit of the amount.
 */
class AmountTextWatcher implements TextWatcher {

    final AmountLayout layout;

    AmountTextWatcher(AmountLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every change, including text set from code, and always passes the whole text
        // rather than only the edited part.
        layout.setTips(s.toString());
    }
}
