/*
 * While the page scrolls, disables the activity's buttons and clears isPdf. When the page reaches
 * the bottom, it posts message 100, which EmpowerHandler uses to re-enable them.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.wedgit.ControlWebView;

class EmpowerWebScrollListener implements ControlWebView.ScrollListener {
    final EmpowerH5Activity activity;

    EmpowerWebScrollListener(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolling(float dScrollX, float mScrollY) {
        float mValue = Math.abs(dScrollX - mScrollY);
        // For example, 300 and 900 give 600, which is under 1000, so the buttons are disabled.
        if (mValue < 1000) {
            activity.updateButtons(false);
            activity.isPdf = false;
        }
    }

    @Override
    public void onScrolledTop(int oldLeft, int oldTop, int scrollX, int scrollY) {
    }

    @Override
    public void onScrolledBottom(int newLeft, int newTop, int oldLeft, int oldTop) {
        activity.handler.sendEmptyMessage(100);
    }
}
