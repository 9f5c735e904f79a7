/*
 * Compares the server's version info for HomeActivity with a fixed installed version code of 184.
 * If the server version is newer and isnotUpdate is "1", a confirm-only dialog with a force-update
 * listener is shown. Any other newer version shows an optional update dialog, unless the AppPrefs
 * no-update flag is already set. A code other than "200" shows the server message instead.
 */
package com.garnorex.car.activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.AppVersionInfo;
import com.garnorex.car.net.response.BaseResponse;

class HomeVersionCallback implements ResultCallbacks.ResponseCallback<BaseResponse<AppVersionInfo>> {
    final HomeActivity activity;

    HomeVersionCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<AppVersionInfo> success) {
        if ("200".equals(success.getCode())) {
            int curVersionCode = 184;
            String versionName =
                    success.getData().getAndroidUpdateDetails() + "\t\t当前最新版本:"
                            + success.getData().getAndroidVersionName() + "\t\t目前手机安装版本v:1.9.4,确认会弹出安装提示";
            // Example: a server version number of 185 passes, since 184 < 185; a server version of
            // 184 or lower shows no dialog.
            if (curVersionCode < success.getData().getAndroidVersionNumber()) {
                if ("1".equals(success.getData().getAndroidIsnotUpdate())) {
                    activity.showConfirmDialog(versionName, 1, new HomeForceUpdateClickListener(this, success));
                } else {
                    // The no-update flag keeps the optional dialog from appearing again;
                    // SplashActivity.init clears the flag at each start.
                    if (AppPrefs.isNoUpdateCheck()) {
                        return;
                    }
                    // The flag is set before the dialog is shown, so a later response in the same
                    // session returns early.
                    AppPrefs.setNoUpdateCheck(true);
                    activity.showDialog(versionName, "确认", "取消",
                            1, null, new HomeUpdateClickListener(this, success));
                }
            }
        } else {
            activity.showMessageDialog(success.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
