/*
 * Downloads one byte range of an HTTP resource into a shared local file, meant to run as one of
 * several threads, each with its own id. The constructor works out the range from the thread id,
 * the per-thread block length and the bytes already saved. run() sends a ranged GET and writes the
 * response at the range start. Between reads it polls the isPause flag of whichever service object
 * was passed in. It sets that flag itself on any failure, and it records progress in
 * currentDownloadSize and finished.
 */
package com.garnorex.car.utils.apkdownload;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public final class MultiThreadDownload implements Runnable {
    public int id;           //线程ID号,从0开始
    public int start;        //线程开始下载位置
    public int currentDownloadSize = 0;         //每个线程已经下载的大小
    /**
     * Set when the read loop ends without an exception, whether the stream ran out or the pause
     * flag stopped it.
     */
    public boolean finished;
    private final int end;           //线程结束下载的位置
    private final RandomAccessFile savedFile;    //下载文件
    private final String path;          //下载路径
    private ApkDownload downloadService;
    private ApkDownLoadService apkDownloadService;

    /**
     * The int currentDownloadSize parameter is the per-thread block length and shadows the field,
     * while blocksize is the count already saved for resuming. Exactly one of the two service
     * fields is non-null, depending on which constructor built the object.
     */
    public MultiThreadDownload(int id, File savedFile, int currentDownloadSize,
                               String path, Integer blocksize, ApkDownLoadService apkDownloadService) throws Exception {
        this.id = id;
        this.path = path;
        if (blocksize != null) {
            this.currentDownloadSize = blocksize;
        }
        // "rwd" makes every write to the file's content reach the storage device synchronously.
        this.savedFile = new RandomAccessFile(savedFile, "rwd");
        this.apkDownloadService = apkDownloadService;

        // For example, id 1, block length 1000 and blocksize 200 give start 1200 and end 2000, so
        // the resumed bytes are skipped.
        start = id * currentDownloadSize + this.currentDownloadSize;
        end = (id + 1) * currentDownloadSize;
    }

    public MultiThreadDownload(int id, File savedFile, int currentDownloadSize,
                               String path, Integer blocksize, ApkDownload downloadService) throws Exception {
        this.id = id;
        this.path = path;
        if (blocksize != null) {
            this.currentDownloadSize = blocksize;
        }
        this.savedFile = new RandomAccessFile(savedFile, "rwd");
        this.downloadService = downloadService;

        start = id * currentDownloadSize + this.currentDownloadSize;
        end = (id + 1) * currentDownloadSize;
    }


    @Override
    public void run() {
        HttpURLConnection connection = null;
        InputStream inputStream = null;

        try {
            URL url = new URL(path);
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");
            connection.setRequestProperty("Range", "bytes=" + start + "-" + end);

            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            int length = -1;

            // Threads share one file, so each must seek to its own offset before writing.
            savedFile.seek(start);

            if (downloadService != null) {
                // Pause is checked before each read, so a pause stops the loop after at most one
                // more 1024-byte chunk.
                while ((!downloadService.isPause) && (length = inputStream.read(buffer)) != -1) {
                    savedFile.write(buffer, 0, length);
                    currentDownloadSize += length;
                }
                if (!downloadService.isPause) {
                    Log.i("tag", "Thread " + (id + 1) + "finished");
                }
            } else {
                while ((!apkDownloadService.isPause) && (length = inputStream.read(buffer)) != -1) {
                    savedFile.write(buffer, 0, length);
                    currentDownloadSize += length;
                }
                if (!apkDownloadService.isPause) {
                    Log.i("tag", "Thread " + (id + 1) + "finished");
                }
            }
            finished = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Setting the pause flag stops the read loop of any thread polling the same service
            // object.
            if (downloadService != null) {
                downloadService.isPause = true;
            } else {
                apkDownloadService.isPause = true;
            }
        } finally {
            try {
                // The file is closed even when the connection failed, because the constructor
                // always opened it.
                savedFile.close();
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
