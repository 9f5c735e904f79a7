package com.garnorex.car.utils.apkdownload;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.garnorex.car.utils.LogUtil;

import java.io.File;
import java.io.RandomAccessFile;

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

    private boolean downloading;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null || downloading) {
            // 没有地址，或已有一个下载在进行
            if (!downloading) {
                stopSelf(startId);
            }
            return START_NOT_STICKY;
        }
        downloading = true;
        isPause = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url);
                downloading = false;
                stopSelf();
            }
        }).start();
        return START_NOT_STICKY;
    }

    private void download(String url) {
        try {
            File apk = ApkDownload.apkFile(url);
            int length = ApkDownload.contentLength(url);
            RandomAccessFile raf = new RandomAccessFile(apk, "rwd");
            raf.setLength(length);
            raf.close();

            int block = length / THREAD_NUM + 1;
            MultiThreadDownload[] threads = new MultiThreadDownload[THREAD_NUM];
            for (int i = 0; i < THREAD_NUM; i++) {
                threads[i] = new MultiThreadDownload(i, apk, block, url, null, this);
                new Thread(threads[i]).start();
            }

            boolean finished = false;
            while (!finished) {
                Thread.sleep(500);
                finished = true;
                long downloaded = 0;
                for (MultiThreadDownload thread : threads) {
                    downloaded += thread.currentDownloadSize;
                    finished &= thread.finished;
                }
                LogUtil.d("apk download: " + Math.min(100, downloaded * 100 / length) + "%");
            }
            if (!isPause) {
                ApkDownload.install(this, apk);
            }
        } catch (Exception e) {
            LogUtil.e("apk download failed: " + e);
            isPause = true;
        }
    }

    @Override
    public void onDestroy() {
        isPause = true;
        super.onDestroy();
    }
}
