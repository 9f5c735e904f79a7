/*
 * Reports a file save through the handover confirm fragment's message display: the saved path on
 * success, a fixed error text on failure.
 */
package com.garnorex.car.fragment.contract;

class FileSaveCallback extends com.garnorex.car.net.callback.FileSaveCallback {
    final HandoverConfirmFragment fragment;

    FileSaveCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String path, String fileName, long fileSize) {
        // The shared-storage prefix is removed, so /storage/emulated/0/Download/a.pdf shows as
        // Download/a.pdf.
        fragment.showMessage("保存至\t" + path.replace("/storage/emulated/0/", ""));
    }

    @Override
    public void onFailure(Throwable exception) {
        fragment.showMessage("保存文件异常");
    }
}
