/*
 * Intercepts every URL navigation the WebView reports through the string overload.
 */
package com.garnorex.car.dialog;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页弹窗-链接在弹窗的 WebView 内打开，不跳到外部浏览器
 */
class WebDialogClient extends WebViewClient {
    final WebViewDialog dialog;

    WebDialogClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading here and returning true tells the WebView the link is handled, so no other app
        // is asked to open it.
        view.loadUrl(url);
        return true;
    }
}
