/*
 * Finishes the Activity returned by getContext() of the activity it was built with when the
 * attached view is clicked.
 */
package com.garnorex.car.base;

import android.view.View;

/**
 * Title bar back button: closes the screen.
 */
class TitleBackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    TitleBackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getContext().finish();
    }
}
