/*
 * Static helpers for Android runtime permissions. lacksPermissions checks each permission with
 * ContextCompat, and explainThenRequest shows an AlertDialog explaining the request. The dialog's
 * confirm button passes the same permissions and request code to
 * ActivityCompat.requestPermissions, so the answer reaches onRequestPermissionsResult of the
 * Activity given as context. requestPermissions is the entry point with no cancel action, while
 * PermissionUtils calls explainThenRequest directly to attach one. No state is kept between calls.
 */
package com.example.permissionmodule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：检查，说明用途后申请，结果回到 Activity 的 onRequestPermissionsResult
 */
public class PermissionHelper {

    /**
     * @return 只要有一项权限未授予就返回 true
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // An empty array skips the loop and returns false, so asking about no permissions never
        // leads to a request.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 先弹框说明为什么需要权限，确认后向系统申请；context 须是 Activity
     */
    public static void requestPermissions(final Context context, String title, String message,
            final String[] permissions, final int requestCode) {
        // A null onCancel means the cancel button only closes the dialog.
        explainThenRequest(context, title, message, permissions, requestCode, null);
    }

    /**
     * 弹框说明为什么需要权限：确认则向系统申请，取消则执行 onCancel（可为 null）
     */
    static void explainThenRequest(final Context context, String title, String message,
            final String[] permissions, final int requestCode, final Runnable onCancel) {
        // Because of setCancelable(false), back presses and outside taps cannot close the dialog,
        // so exactly one of the two button branches always runs.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The cast to Activity runs only on confirm, after the dialog is already
                        // showing; a non-Activity context therefore fails here with
                        // ClassCastException, not when the dialog is built.
                        ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before onCancel runs, so the callback may open a
                        // new dialog.
                        if (onCancel != null) {
                            onCancel.run();
                        }
                    }
                })
                .show();
    }
}
