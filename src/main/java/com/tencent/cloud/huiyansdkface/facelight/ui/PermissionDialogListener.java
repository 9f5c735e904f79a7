/*
 * Handles the two buttons of a permission tip dialog on the face verify activity. Both buttons
 * first dismiss the activity's current tip dialog. The flag fixed at construction decides whether
 * retry opens the app settings screen or asks for the permissions again.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class PermissionDialogListener implements TipDialog.OnButtonClickListener {
    final FaceVerifyActivity activity;
    final boolean shouldOpenSettings;
    final int[] grantResults;
    final String[] permissions;

    PermissionDialogListener(FaceVerifyActivity faceVerifyActivity, boolean z, String[] strArr, int[] iArr) {
        this.activity = faceVerifyActivity;
        this.shouldOpenSettings = z;
        this.grantResults = iArr;
        this.permissions = strArr;
    }

    @Override
    public void onRetry() {
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        if (this.shouldOpenSettings) {
            this.activity.openAppSettings();
        } else {
            this.activity.requestPermissionAgain();
        }
    }

    @Override
    public void onQuit() {
        HyLogger.warn("FaceVerifyActivity", "user didnt open permissions!");
        if (this.activity.tipDialog != null) {
            this.activity.tipDialog.dismiss();
        }
        // The permission names and grant results captured at construction go back to the activity
        // unchanged, so it sees the same arrays it got for the request.
        this.activity.handlePermissionDenied(this.permissions, this.grantResults);
    }
}
