/*
 * Classifies each scroll change of the web view as at the bottom, at the top or in between, and
 * reports it to one ScrollListener. The listener must be set before the page scrolls, since it is
 * called without a null check.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/***
 继承webview实现监听滚动到底部或者顶部
 */
public class ControlWebView extends WebView {

    public ControlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // WebView的总高度
        float contentHeight = getContentHeight() * getScale();
        // WebView的现高度
        float currentHeight = getHeight() + getScrollY();
        // 上下滑动距离阈值
        if (Math.abs(contentHeight - currentHeight) < 10) {
            scrollListener.onScrolledBottom(l, t, oldl, oldt);
        } else if (getScrollY() == 0) {
            scrollListener.onScrolledTop(l, t, oldl, oldt);
        } else {
            scrollListener.onScrolling(contentHeight, currentHeight);
        }
    }

    public interface ScrollListener {
        void onScrolledBottom(int l, int t, int oldl, int oldt);

        void onScrolledTop(int l, int t, int oldl, int oldt);

        void onScrolling(float contentHeight, float currentHeight);
    }

    private ScrollListener scrollListener;

    public void setOnScrollChangeListener(ScrollListener listener) {
        scrollListener = listener;
    }
}
