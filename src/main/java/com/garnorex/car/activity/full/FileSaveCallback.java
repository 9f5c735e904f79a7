/*
 * Reports a file save with a long toast. On success it shows the path with the external-storage
 * root prefix removed; on failure it shows a fixed error text.
 */
package com.garnorex.car.activity.full;

/**
 * Shares its simple name with the superclass, so the superclass is written fully qualified.
 */
class FileSaveCallback extends com.garnorex.car.net.callback.FileSaveCallback {
    final QySignFileUploadActivity activity;

    FileSaveCallback(QySignFileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String filePath, String str, long fileSize) {
        activity.showLongToast("保存至\t"+filePath.replace("/storage/emulated/0/",""));
    }

    @Override
    public void onFailure(Throwable th) {
        activity.showLongToast("保存文件异常");
    }
}
