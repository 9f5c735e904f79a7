/*
 * Keeps the clear-icon flag of an EditTextWithDel in step with focus; TextChangeWatcher reads the
 * same flag.
 */
package com.garnorex.car.wedgit;

import android.view.View;

/**
 * Shows the clear icon only while the field has focus.
 */
class FocusChangeListener implements View.OnFocusChangeListener {

    final EditTextWithDel editText;

    FocusChangeListener(EditTextWithDel editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Set before setDrawable, so the text watcher sees the new state on the next change.
        editText.clearVisible = hasFocus;
        editText.setDrawable(hasFocus);
    }
}
