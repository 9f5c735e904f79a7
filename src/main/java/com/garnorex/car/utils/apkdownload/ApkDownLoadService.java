/*
 * Runs an app update download as a background service. onStartCommand starts one worker thread,
 * which gets the target file and length from ApkDownload and starts three MultiThreadDownload
 * workers on the shared file. It then waits for them while logging progress, and opens the
 * installer unless isPause was set. The service stops itself when the download ends, ignores a
 * second start while one is running, and sets isPause in onDestroy.
 */
package com.garnorex.car.utils.apkdownload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.utils.LogUtil;

import java.io.File;

/**
 * 后台更新下载服务：startService 时在 intent 的 "url" 里给出安装包地址，
 * 多线程下载到 SD 卡 BsjDownload 目录，完成后打开系统安装界面并停止服务。
 */
public class ApkDownLoadService extends Service {
    private static final int THREAD_NUM = 3;

    /**
     * 暂停标志，各下载线程每读一块前检查；任一线程出错或服务销毁时置为 true
     */
    public volatile boolean isPause;

    /**
     * Set on the first start that has a url and cleared when its worker thread ends; it keeps a
     * second download from starting alongside the first.
     */
    private boolean downloading;

    /**
     * 从界面启动后台下载，并告诉用户安装提示稍后弹出
     */
    public static void start(BaseActivity activity, String url) {
        Intent intent = new Intent(activity, ApkDownLoadService.class);
        intent.putExtra("url", url);
        activity.startService(intent);
        // The toast only announces the start; the service reports nothing back to the activity.
        activity.showShortToast("新版本正在后台下载，完成后会弹出安装提示");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        // A start without "url" stops only that start id when nothing is running; during a
        // download any new start is dropped and the service stays alive.
        if (url == null || downloading) {
            // 没有地址，或已有一个下载在进行
            if (!downloading) {
                stopSelf(startId);
            }
            // START_NOT_STICKY keeps the system from restarting the service with a null intent
            // after the process is killed.
            return START_NOT_STICKY;
        }
        downloading = true;
        // An earlier failure or destroy may have left isPause true, so it is cleared for the new
        // run.
        isPause = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
                downloading = false;
                // stopSelf without an id stops the service no matter which start requests came in
                // meanwhile.
                stopSelf();
            }
        }).start();
        return START_NOT_STICKY;
    }

    private void download(String url) {
        try {
            File apk = ApkDownload.apkFile(url);
            int length = ApkDownload.allocate(apk, url);
            MultiThreadDownload[] threads = new MultiThreadDownload[THREAD_NUM];
            for (int i = 0; i < THREAD_NUM; i++) {
                // Each worker gets its index and a block size of length / 3 + 1, which rounds up
                // so three blocks reach at least the file length: 10 bytes give 3 * 4 = 12.
                threads[i] = new MultiThreadDownload(i, apk, length / THREAD_NUM + 1, url, null, this);
                new Thread(threads[i]).start();
            }
            // awaitAll blocks this thread until every worker reports finished; progress goes only
            // to the debug log.
            ApkDownload.awaitAll(threads, length, progress -> LogUtil.d("apk download: " + progress + "%"));
            // isPause set by a worker or by onDestroy skips the installer.
            if (!isPause) {
                ApkDownload.install(this, apk);
            }
        } catch (Exception e) {
            LogUtil.e("apk download failed: " + e);
            // Setting isPause lets workers already started see the failure.
            isPause = true;
        }
    }

    @Override
    public void onDestroy() {
        isPause = true;
        super.onDestroy();
    }
}
