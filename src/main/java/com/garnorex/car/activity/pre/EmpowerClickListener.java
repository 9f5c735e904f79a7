/*
 * Finishes EmpowerH5Activity through finishWithResult whenever the view it is attached to is
 * clicked.
 */
package com.garnorex.car.activity.pre;

import android.view.View;

class EmpowerClickListener implements View.OnClickListener {
    final EmpowerH5Activity activity;

    EmpowerClickListener(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishWithResult();
    }
}
