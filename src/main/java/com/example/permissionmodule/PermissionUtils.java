/*
 * Activity-only front for PermissionHelper that uses the fixed request code 1001 and turns a tap
 * on cancel into an OnCancelListener call. An Activity handling onRequestPermissionsResult must
 * match that code.
 */
package com.example.permissionmodule;

import android.app.Activity;

/**
 * 运行时权限：检查，说明用途后申请；用户取消时通知调用方
 */
public class PermissionUtils {

    /** 本类发起申请时用的请求码 */
    private static final int REQUEST_CODE = 1001;

    /**
     * Called once, only when the user cancels the explanation dialog.
     */
    public interface OnCancelListener {
        void cancel();
    }

    /**
     * @return 只要有一项权限未授予就返回 true
     */
    public static boolean lacksPermissions(Activity activity, String[] permissions) {
        return PermissionHelper.lacksPermissions(activity, permissions);
    }

    /**
     * 弹框说明为什么需要权限：确认则向系统申请，取消则回调 listener
     */
    public static void showPermissionDialog(final Activity activity, String title, String message,
            final String[] permissions, final OnCancelListener listener) {
        // The method reference listener::cancel is evaluated here, so a null listener throws
        // NullPointerException before any dialog is shown.
        PermissionHelper.explainThenRequest(activity, title, message, permissions, REQUEST_CODE, listener::cancel);
    }
}
