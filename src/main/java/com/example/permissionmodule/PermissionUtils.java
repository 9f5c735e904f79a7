package com.example.permissionmodule;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：检查，说明用途后申请；用户取消时通知调用方
 */
public class PermissionUtils {

    /** 本类发起申请时用的请求码 */
    private static final int REQUEST_CODE = 1001;

    public interface OnCancelListener {
        void cancel();
    }

    /**
     * @return 只要有一项权限未授予就返回 true
     */
    public static boolean lacksPermissions(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 弹框说明为什么需要权限：确认则向系统申请，取消则回调 listener
     */
    public static void showPermissionDialog(final Activity activity, String title, String message,
            final String[] permissions, final OnCancelListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        listener.cancel();
                    }
                })
                .show();
    }
}
