/*
 * Answers a web page's permission requests for the owning activity, granting them only when the
 * requesting origin matches the origin of the activity's url.
 */
package com.garnorex.car.activity.pre;

import android.net.Uri;

import com.garnorex.car.dialog.WebViewChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * WebView 拓展方法
 */
class YxWebChromeClient extends WebChromeClient {

    final YxWebViewActivity activity;

    YxWebChromeClient(YxWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // grant only to the origin of the page this screen was opened with.
        Uri origin = request.getOrigin();
        // A request with no origin is denied, and activity.url is parsed again on each request, so
        // its current value decides.
        if (origin != null && WebViewChromeClient.isSameOrigin(origin, Uri.parse(activity.url))) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }
}
