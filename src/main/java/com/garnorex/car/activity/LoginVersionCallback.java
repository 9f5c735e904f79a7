/*
 * Compares the server's version info for LoginActivity with a fixed installed version code of 184.
 * If the server version is newer and isnotUpdate is "1", a confirm-only dialog with a force-update
 * listener appears. Any other newer version shows the optional confirm/cancel dialog once per
 * session, controlled by the AppPrefs no-update flag. A code other than "200" shows the server
 * message.
 */
package com.garnorex.car.activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.AppVersionInfo;
import com.garnorex.car.net.response.BaseResponse;

class LoginVersionCallback implements ResultCallbacks.ResponseCallback<BaseResponse<AppVersionInfo>> {
    final LoginActivity activity;

    LoginVersionCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<AppVersionInfo> success) {
        if ("200".equals(success.getCode())) {
            int curVersionCode = 184;
            String versionName =
                    success.getData().getAndroidUpdateDetails() + "\t\t当前最新版本:"
                            + success.getData().getAndroidVersionName() + "\t\t目前手机安装版本v:1.9.4,确认会弹出安装提示";
            // Example: a version number of 190 gives 184 < 190, so a dialog appears; 184 itself
            // does not.
            if (curVersionCode < success.getData().getAndroidVersionNumber()) {
                if ("1".equals(success.getData().getAndroidIsnotUpdate())) {
                    activity.showConfirmDialog(versionName, 1, new LoginForceUpdateClickListener(this, success));
                } else {
                    // HomeVersionCallback shares this flag, so the optional prompt shows once
                    // across both screens until SplashActivity clears it.
                    if (AppPrefs.isNoUpdateCheck()) {
                        return;
                    }
                    // The flag is set before the dialog is shown, so a second response in the same
                    // session returns early.
                    AppPrefs.setNoUpdateCheck(true);
                    activity.showDialog(versionName, "确认", "取消",
                            1, null, new LoginUpdateClickListener(this, success));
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
