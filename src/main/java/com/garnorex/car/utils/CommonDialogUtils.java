/*
 * Creates a LoadingDialog and shows it at once, and dismisses a dialog only if it is not null and
 * currently showing. Dismissing twice, or dismissing a dialog that was never shown, therefore does
 * nothing.
 */
package com.garnorex.car.utils;

import android.content.Context;

import com.garnorex.car.wedgit.LoadingDialog;

/**
 * Shows and hides the shared loading dialog.
 */
public class CommonDialogUtils {

    /**
     * Builds a loading dialog with the given message, shows it and returns it so the caller can
     * show it again or dismiss it later.
     */
    public static LoadingDialog showLoadingDialog(Context context, String message) {
        LoadingDialog loadingDialog = new LoadingDialog(context, message);
        loadingDialog.show();
        return loadingDialog;
    }

    public static void dismissLoadingDialog(LoadingDialog loadingDialog) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
