/*
 * Reports the result of saving a mortgage filing file in a long toast: the saved location on
 * success, a fixed error text on failure.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.net.callback.FileSaveCallback;

/**
 * 保存文件 回调
 */
class MortgageFilingSaveCallback extends FileSaveCallback {

    final MortgageFilingActivity activity;

    MortgageFilingSaveCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String targetPath, String filePath, long fileSize) {
        // Strips the shared storage root for display, so /storage/emulated/0/Download/a.pdf is
        // shown as Download/a.pdf.
        this.activity.showLongToast("保存至\t" + targetPath.replace("/storage/emulated/0/", ""));
    }

    @Override
    public void onFailure(Throwable e) {
        this.activity.showLongToast("保存文件异常");
    }

}
