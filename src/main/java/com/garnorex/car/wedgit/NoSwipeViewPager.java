/*
 * A ViewPager whose swipe paging can be switched off with setCanSwipe.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {
    private boolean swipeEnabled = true;

    public NoSwipeViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * When swiping is disabled, the superclass is never called and false is returned, so touches
     * reach the pages' children and the pager neither intercepts nor pages.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 当设置为false时，代表不希望拦截事件，即把事件交由viewPager的子view处理。
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return swipeEnabled && super.onTouchEvent(event);
    }

    /**
     * 代码控制是否允许左右切换
     *
     * @param swipeEnabled
     */
    public void setCanSwipe(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
