/*
 * Forwards a click on whatever view it is attached to into hideKeyboard of the activity it was
 * built with.
 */
package com.garnorex.car.base;

import android.view.View;

/**
 * A tap on the screen's content root hides the soft keyboard.
 */
class ContentClickListener implements View.OnClickListener {
    final BaseActivity activity;

    ContentClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.hideKeyboard();
    }
}
