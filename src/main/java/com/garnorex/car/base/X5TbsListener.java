/*
 * Receives TbsListener's download, install and progress callbacks and only writes each received
 * code or progress value to the debug log. No callback changes state or retries, so a failed
 * download or install shows up only in the log.
 */
package com.garnorex.car.base;

import com.garnorex.car.utils.LogUtil;
import com.tencent.smtt.sdk.TbsListener;

/**
 * 腾讯x5内核下载、安装进度的监听，只记录日志。
 */
class X5TbsListener implements TbsListener {
    private final BaseApplication application;

    X5TbsListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onDownloadFinish(int code) {
        LogUtil.d("x5 onDownloadFinish -> " + code);
    }

    @Override
    public void onInstallFinish(int code) {
        LogUtil.d("x5 onInstallFinish -> " + code);
    }

    @Override
    public void onDownloadProgress(int progress) {
        LogUtil.d("x5 onDownloadProgress -> " + progress);
    }
}
