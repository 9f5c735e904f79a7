/*
 * Handles the buttons of a permission tip dialog. Retry always asks for the permissions again, and
 * quit reports the refusal with the reason carried by the stored request. Both paths log a warning
 * and dismiss the activity's tip dialog before acting.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui;

import com.tencent.cloud.huiyansdkface.facelight.provider.PermissionHelper;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class PermissionRetryListener implements TipDialog.OnButtonClickListener {
    final FaceVerifyActivity activity;
    final PermissionHelper.PermissionRequest request;

    PermissionRetryListener(FaceVerifyActivity faceVerifyActivity, PermissionHelper.PermissionRequest permissionRequest) {
        this.activity = faceVerifyActivity;
        this.request = permissionRequest;
    }

    @Override
    public void onRetry() {
        HyLogger.warn("FaceVerifyActivity", "user try permission again!");
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        this.activity.requestPermissionAgain();
    }

    @Override
    public void onQuit() {
        HyLogger.warn("FaceVerifyActivity", "user didnt open permissions!");
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        // Only the request's reason reaches the activity, so no other part of the request affects
        // the refusal.
        this.activity.onPermissionRefused(this.request.reason);
    }
}
