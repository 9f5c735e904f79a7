/*
 * Reports the result of saving a file: success logs the path and shows it as a hint, failure logs
 * the exception message and shows a generic hint.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.net.callback.FileSaveCallback;

class DownloadCallback extends FileSaveCallback {
    final StateApplyFragment fragment;

    DownloadCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String filePath, String fileName, long fileSize) {
        System.out.println("下载成功："+filePath);
        // Every occurrence of "/storage/emulated/0/" is removed, so
        // /storage/emulated/0/Download/a.pdf is shown as Download/a.pdf.
        fragment.showHint("保存至\t\t"+filePath.replace("/storage/emulated/0/",""));
    }

    @Override
    public void onFailure(Throwable e) {
        System.out.println("下载异常："+e.getMessage());
        fragment.showHint("保存文件异常");
    }
}
