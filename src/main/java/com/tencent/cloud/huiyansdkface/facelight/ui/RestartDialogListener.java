/*
 * Handles the buttons of a dialog that sends the user to the app settings. Retry dismisses the
 * activity's tip dialog and opens the settings screen. Quit dismisses it and reports the refusal
 * with the stored request's reason. Neither path logs anything.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui;

import com.tencent.cloud.huiyansdkface.facelight.provider.PermissionHelper;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;

class RestartDialogListener implements TipDialog.OnButtonClickListener {
    final FaceVerifyActivity activity;
    final PermissionHelper.PermissionRequest request;

    RestartDialogListener(FaceVerifyActivity faceVerifyActivity, PermissionHelper.PermissionRequest permissionRequest) {
        this.activity = faceVerifyActivity;
        this.request = permissionRequest;
    }

    @Override
    public void onRetry() {
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        this.activity.openAppSettings();
    }

    @Override
    public void onQuit() {
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        this.activity.onPermissionRefused(this.request.reason);
    }
}
