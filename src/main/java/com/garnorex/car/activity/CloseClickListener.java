/*
 * Click handler passed to setTitle in MainActivity.init; any tap on its view finishes
 * MainActivity.
 */
package com.garnorex.car.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MainActivity activity;

    CloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
