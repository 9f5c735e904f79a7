/*
 * Touch listener that reports every touch as handled, so the view's own onTouchEvent, including
 * its click and input handling, never runs.
 */
package com.garnorex.car.fragment.apply;

import android.view.MotionEvent;
import android.view.View;

class TouchConsumeListener implements View.OnTouchListener
{

    final FinancingInformationFragment fragment;

    TouchConsumeListener(FinancingInformationFragment financingInformationFragment)
    {
        this.fragment = financingInformationFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        // 消费触摸事件
        return true;
    }
}
