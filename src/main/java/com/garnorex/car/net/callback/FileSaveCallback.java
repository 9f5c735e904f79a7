package com.garnorex.car.net.callback;

/**
 * Description: 文件下载
 */

public abstract class FileSaveCallback {

    /**
     * 下载开始
     */
    public void onStart() {

    }

    /**
     * 下载进度
     *
     * @param progress 下载进度
     */
    public void onProgress(long progress) {

    }

    /**
     * 下载成功
     *
     * @param filePath 存储到本地的路径
     * @param fileName 文件名
     * @param fileLen  文件大小
     */
    public abstract void onSuccess(String filePath, String fileName, long fileLen);


    /**
     * 下载失败
     *
     * @param throwable 异常信息
     */
    public abstract void onFailure(Throwable throwable);


    /**
     * 下载完成
     */
    public void onFinish() {

    }
}
