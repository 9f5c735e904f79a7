/*
 * Keeps every link inside the same WebView: it loads the URL itself and returns true, so the
 * system never hands the link to another app.
 */
package com.garnorex.car.activity.pre;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class EmpowerWebViewClient extends WebViewClient {
    final EmpowerH5Activity activity;

    EmpowerWebViewClient(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
