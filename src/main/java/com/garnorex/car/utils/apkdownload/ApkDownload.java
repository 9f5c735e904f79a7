/*
 * Downloads an update package and hands progress to a listener on the main thread. start() runs
 * download() on a new thread, which names the target file, sizes it from the server's
 * Content-Length, starts three MultiThreadDownload workers and polls them every 500 ms through
 * awaitAll. The static helpers are shared with ApkDownLoadService, so both paths use the same file
 * location, sizing and polling. isPause is the stop signal shared between this object and its
 * workers.
 */
package com.garnorex.car.utils.apkdownload;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garnorex.car.utils.LogUtil;
import com.garnorex.car.utils.ComUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 前台更新下载：多线程（MultiThreadDownload）下载安装包到 SD 卡 BsjDownload 目录，
 * 在主线程回报进度 0-100，下载完成后打开系统安装界面；失败时回报 -1。
 */
public class ApkDownload {
    private static final int THREAD_NUM = 3;

    /**
     * 暂停标志，各下载线程每读一块前检查；任一线程出错时置为 true，其他线程随之停止
     */
    public volatile boolean isPause;

    private final Context context;
    private final String url;
    private final DownloadListener listener;
    /**
     * All listener calls go through this handler, so onDownload can update views directly.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ApkDownload(Context context, String url, DownloadListener listener) {
        // The application context is kept so a long download does not hold on to an activity.
        this.context = context.getApplicationContext();
        this.url = url;
        this.listener = listener;
    }

    /**
     * 在后台线程开始下载
     */
    public void start() {
        // Clearing isPause lets the same object be started again after a failed run.
        isPause = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        try {
            File apk = apkFile(url);
            int length = allocate(apk, url);
            MultiThreadDownload[] threads = new MultiThreadDownload[THREAD_NUM];
            for (int i = 0; i < THREAD_NUM; i++) {
                // Block size is length / 3 + 1, rounded up so three blocks add up to at least the
                // file length.
                threads[i] = new MultiThreadDownload(i, apk, length / THREAD_NUM + 1, url, null, this);
                new Thread(threads[i]).start();
            }
            // Each polled value from awaitAll goes straight to the listener through post.
            awaitAll(threads, length, this::post);
            // A worker that set isPause means the download failed, so -1 is reported and the
            // installer is not opened.
            if (isPause) {
                post(-1);
                return;
            }
            // 100 is posted before the installer opens, so the listener always sees completion.
            post(100);
            install(context, apk);
        } catch (Exception e) {
            LogUtil.e("apk download failed: " + e);
            // Marking pause stops any workers already started, and -1 tells the listener the
            // download failed.
            isPause = true;
            post(-1);
        }
    }

    private void post(final int progress) {
        // A null listener only skips reporting; the download itself still runs.
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownload(progress);
            }
        });
    }

    /**
     * 安装包保存位置：SD 卡 BsjDownload 目录，文件名取 url 最后一段
     */
    static File apkFile(String url) {
        File dir = new File(ComUtil.getSDPath() + File.separator + "BsjDownload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A last path segment ending in ".apk" is used as the file name; any other segment, or
        // none, gives "update.apk".
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update.apk";
        }
        // An existing file with that name is reused and resized by allocate.
        return new File(dir, name);
    }

    /**
     * 按服务端给出的长度预留安装包文件，返回该长度
     */
    static int allocate(File apk, String url) throws Exception {
        int length = contentLength(url);
        // The file is created at full size before any worker starts; "rwd" mode writes content
        // changes straight to storage.
        RandomAccessFile raf = new RandomAccessFile(apk, "rwd");
        raf.setLength(length);
        raf.close();
        return length;
    }

    /**
     * 每 500 毫秒汇总各线程已下载的字节，回报进度 0-100，直到所有线程结束
     */
    static void awaitAll(MultiThreadDownload[] threads, int length, DownloadListener progress) throws InterruptedException {
        boolean finished = false;
        while (!finished) {
            // The sleep comes first, so the first report arrives 500 ms after the workers start.
            Thread.sleep(500);
            finished = true;
            long downloaded = 0;
            for (MultiThreadDownload thread : threads) {
                downloaded += thread.currentDownloadSize;
                // finished stays true only if every worker reports finished in the same pass.
                finished &= thread.finished;
            }
            // length is always positive because contentLength rejects 0 or less; downloaded is a
            // long so downloaded * 100 cannot overflow, e.g. 3,000,000 of 12,000,000 bytes gives
            // 25, and Math.min caps the value at 100.
            progress.onDownload((int) Math.min(100, downloaded * 100 / length));
        }
    }

    /**
     * 服务端给出的文件长度，取不到时抛异常
     */
    static int contentLength(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            // getContentLength returns -1 when the server sends no length, which is rejected below
            // along with any non-200 status.
            int length = connection.getContentLength();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK || length <= 0) {
                throw new IllegalStateException("bad response " + connection.getResponseCode() + ", length " + length);
            }
            return length;
        } finally {
            // The connection only serves to learn the length and is closed without reading the
            // body.
            connection.disconnect();
        }
    }

    /**
     * 打开系统安装界面（文件 Uri，BaseApplication 已解除文件 Uri 暴露限制）
     */
    static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK is required because the context is an application context or a service, not an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
