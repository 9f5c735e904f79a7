/*
 * Text watcher for EditTextWithDel that refreshes the clear icon on each change, but only while
 * the flag set by FocusChangeListener is true.
 */
package com.garnorex.car.wedgit;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refreshes the clear icon as the text changes, while the field has focus.
 */
class TextChangeWatcher implements TextWatcher {

    final EditTextWithDel editText;

    TextChangeWatcher(EditTextWithDel editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The flag is false once focus is lost, so text changes after that leave the icon alone.
        if (editText.clearVisible) {
            editText.refreshClearIcon();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
