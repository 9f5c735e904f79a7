/*
 * WebViewClient that loads every requested URL in the same WebView and returns true, so no link is
 * handed to another app.
 */
package com.garnorex.car.activity.pre;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 文件预览-链接在当前 WebView 内打开，不跳到外部浏览器
 */
class FilePreviewWebViewClient extends WebViewClient {
    final FilePreviewActivity activity;

    FilePreviewWebViewClient(FilePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
