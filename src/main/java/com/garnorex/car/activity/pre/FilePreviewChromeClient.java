/*
 * Chrome client for the file preview WebView that refuses every permission request a loaded page
 * makes, such as camera or microphone access, without asking the user.
 */
package com.garnorex.car.activity.pre;

import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

/**
 * 文件预览-WebView 拓展方法
 */
class FilePreviewChromeClient extends WebChromeClient {

    final FilePreviewActivity activity;

    FilePreviewChromeClient(FilePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // file preview needs no protected resources, so deny them.
        request.deny();
        request.getOrigin();
    }
}
