/*
 * Answers permission requests from pages in the dialog's WebView. The requested resources are
 * granted only when the request's origin matches the dialog's URL in scheme, host and port. The
 * request is denied otherwise, including when either URI is missing.
 */
package com.garnorex.car.dialog;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

public class WebViewChromeClient extends WebChromeClient {
    final WebViewDialog dialog;

    WebViewChromeClient(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        Uri origin = request.getOrigin();
        String pageUrl = dialog.getUrl();
        if (origin != null && pageUrl != null && isSameOrigin(origin, Uri.parse(pageUrl))) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }

    public static boolean isSameOrigin(Uri a, Uri b) {
        return a.getScheme() != null && a.getScheme().equalsIgnoreCase(b.getScheme())
                && a.getHost() != null && a.getHost().equalsIgnoreCase(b.getHost())
                && a.getPort() == b.getPort();
    }
}
