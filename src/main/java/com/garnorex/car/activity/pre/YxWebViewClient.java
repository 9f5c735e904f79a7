/*
 * Works like FilePreviewWebViewClient but on the X5 WebView classes of com.tencent.smtt.sdk: each
 * URL is loaded in the calling view and true is returned.
 */
package com.garnorex.car.activity.pre;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 网页-链接在当前 WebView 内打开，不跳到外部浏览器
 */
class YxWebViewClient extends WebViewClient {
    final YxWebViewActivity activity;

    YxWebViewClient(YxWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
