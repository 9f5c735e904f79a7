/*
 * Chrome client for the X5 WebView page that grants every resource a page asks for in a permission
 * request, handing back the same list of resources it received.
 */
package com.garnorex.car.activity.pre;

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
        // choice all resources and grant.
        request.grant(request.getResources());
        request.getOrigin();
    }
}
