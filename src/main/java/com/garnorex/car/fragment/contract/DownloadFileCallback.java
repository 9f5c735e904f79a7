package com.garnorex.car.fragment.contract;

import com.garnorex.car.net.callback.FileSaveCallback;

/**
 * Tells where a downloaded funds request file was saved, or that saving failed.
 */
class DownloadFileCallback extends FileSaveCallback {
    final RequestFundsFragment fragment;

    DownloadFileCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String filePath, String fileName, long fileLen) {
        fragment.showMessage("保存至\t" + filePath.replace("/storage/emulated/0/", ""));
    }

    @Override
    public void onFailure(Throwable throwable) {
        fragment.showMessage("保存文件异常");
    }
}
