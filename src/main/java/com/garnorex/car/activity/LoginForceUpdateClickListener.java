/*
 * Login-screen counterpart of HomeForceUpdateClickListener: the confirm tap reuses its static
 * downloadInForeground with the login callback's activity, so progress, the failure toast and
 * cancel behave the same on both screens.
 */
package com.garnorex.car.activity;

import android.view.View;

import com.garnorex.car.entity.AppVersionInfo;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Confirm of the forced-update dialog: downloads the new APK in the foreground, showing its
 * progress, and opens the system installer when it is complete.
 */
class LoginForceUpdateClickListener implements View.OnClickListener {
    final LoginVersionCallback callback;
    final BaseResponse<AppVersionInfo> success;

    LoginForceUpdateClickListener(LoginVersionCallback callback, BaseResponse<AppVersionInfo> success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void onClick(View view) {
        HomeForceUpdateClickListener.downloadInForeground(callback.activity, success.getData().getAndroidDownloadUrl());
    }
}
