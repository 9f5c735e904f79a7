/*
 * On confirm, reads the download URL from the version response and runs a foreground APK download
 * with its progress drawn in a DownloadProgressDialog. The static downloadInForeground connects
 * three parts: the dialog, the ApkDownload whose progress callback moves the bar or closes the
 * dialog, and the dialog's cancel action, which sets the download's isPause flag. The progress
 * value decides how it ends: a negative value means failure and 100 means done.
 */
package com.garnorex.car.activity;

import android.view.View;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.entity.AppVersionInfo;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.apkdownload.ApkDownload;
import com.garnorex.car.wedgit.progress.AnimProgressBar;
import com.garnorex.car.wedgit.progress.DownloadProgressDialog;

/**
 * Confirm of the forced-update dialog: downloads the new APK in the foreground, showing its
 * progress, and opens the system installer when it is complete.
 */
class HomeForceUpdateClickListener implements View.OnClickListener {
    /**
     * Only its activity is read here, as the host of the progress dialog.
     */
    final HomeVersionCallback callback;
    final BaseResponse<AppVersionInfo> success;

    HomeForceUpdateClickListener(HomeVersionCallback callback, BaseResponse<AppVersionInfo> success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void onClick(View view) {
        downloadInForeground(callback.activity, success.getData().getAndroidDownloadUrl());
    }

    /**
     * Downloads the APK at url while a progress dialog is shown; LoginForceUpdateClickListener uses
     * it too.
     */
    static void downloadInForeground(BaseActivity activity, String url) {
        DownloadProgressDialog dialog = new DownloadProgressDialog();
        // showNow creates the dialog's views at once, so they can be filled in here.
        dialog.showNow(activity.getSupportFragmentManager(), "apkDownload");
        // getView() is non-null only because showNow ran on the line above.
        View content = dialog.getView();
        ((TextView) content.findViewById(R.id.message)).setText("正在下载新版本，完成后会弹出安装提示");
        // The download is already under way, so only the cancel action is offered.
        content.findViewById(R.id.right_content).setVisibility(View.GONE);
        // The bar is looked up once, and the progress callback below captures it.
        AnimProgressBar progressBar = content.findViewById(R.id.progress_bar);

        ApkDownload download = new ApkDownload(activity, url, progress -> {
            // A cancelled download reports -1 after its dialog is gone: nothing more to show.
            if (!dialog.isAdded()) {
                return;
            }
            // Example: -1 closes the dialog and shows the failure toast; 40 moves the bar to 40;
            // 100 moves the bar to 100 and then closes the dialog.
            if (progress < 0) {
                // dismissAllowingStateLoss closes the dialog even when the activity has already
                // saved its state, as it may have by the time a background report arrives.
                dialog.dismissAllowingStateLoss();
                activity.showShortToast("新版本下载失败，请稍后重试");
            } else {
                progressBar.setProgress(progress);
                // At 100 the installer has been opened.
                if (progress == 100) {
                    dialog.dismissAllowingStateLoss();
                }
            }
        });
        // Cancel only raises isPause and closes the dialog; isPause is the only signal passed to
        // the running download.
        dialog.onCancel(v -> {
            download.isPause = true;
            dialog.dismissAllowingStateLoss();
        });
        // start comes last, so the progress callback and the cancel action are in place before the
        // first report.
        download.start();
    }
}
