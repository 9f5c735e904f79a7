/*
 * Consumes every touch by returning true, so the view it is attached to never handles touches
 * itself.
 */
package com.garnorex.car.fragment.apply;

import android.view.MotionEvent;
import android.view.View;

class FinancingTouchBlocker implements View.OnTouchListener {
    final FinancingInformationFragment fragment;

    FinancingTouchBlocker(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
