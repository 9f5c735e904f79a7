/*
 * On confirm, passes the callback's activity and the download URL from the version response to
 * ApkDownLoadService.start. Nothing is shown or awaited here, so the tap returns at once.
 */
package com.garnorex.car.activity;

import android.view.View;

import com.garnorex.car.entity.AppVersionInfo;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.apkdownload.ApkDownLoadService;

/**
 * Confirm of the optional-update dialog: the new APK is downloaded by ApkDownLoadService in the
 * background while the user goes on working; the service opens the installer when it is done.
 */
class HomeUpdateClickListener implements View.OnClickListener {
    final HomeVersionCallback callback;
    final BaseResponse<AppVersionInfo> success;

    HomeUpdateClickListener(HomeVersionCallback callback, BaseResponse<AppVersionInfo> success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void onClick(View view) {
        // The URL is read from the held response when the tap happens and is passed on as it is.
        ApkDownLoadService.start(callback.activity, success.getData().getAndroidDownloadUrl());
    }
}
