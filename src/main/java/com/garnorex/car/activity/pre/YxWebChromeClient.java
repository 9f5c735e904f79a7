package com.garnorex.car.activity.pre;

import android.net.Uri;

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
        Uri page = Uri.parse(activity.url);
        if (origin != null && origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(page.getScheme())
                && origin.getHost() != null && origin.getHost().equalsIgnoreCase(page.getHost())
                && origin.getPort() == page.getPort()) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }
}
