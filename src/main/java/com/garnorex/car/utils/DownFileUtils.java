/*
 * Downloads one file over HTTP on a new thread and reports the outcome to a Handler. startDown
 * must be called first. It sets downloadPath under the app's external files directory and starts
 * downRunnable. The runnable adds the access token from AppPrefs as a query parameter, streams the
 * response to downloadPath plus docName in 1024-byte chunks, and posts a Message. setInterceptFlag
 * lets another thread stop the copy loop.
 */
package com.garnorex.car.utils;

import android.os.Handler;
import android.os.Message;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * description： 下载文件类
 */

public class DownFileUtils {
    private Handler mHandler;
    private String downloadPath;
    private String docUrl;
    private String docName;
    /**
     * Checked after each chunk, and true ends the loop; the loop also sets it to true when the
     * stream ends.
     */
    private boolean interceptFlag = false;

    public DownFileUtils(String docUrl, String docName, Handler mHandler) {
        this.docUrl = docUrl;
        this.docName = docName;
        this.mHandler = mHandler;

    }

    /**
     * Throws when external storage is unavailable; because startDown calls this on the caller's
     * thread, that exception reaches the caller rather than the Handler.
     */
    private String getExternalBasePath() {
        File path = BaseApplication.getAppContext().getExternalFilesDir(null);
        if (path == null) {
            throw new RuntimeException("External media not mounted");
        }
        return path.getPath();
    }

    private Runnable downRunnable = new Runnable() {
        @Override
        public void run() {
            // arg2 = 1002 means the stream was read to its end, while arg1 = 2 means a
            // MalformedURLException or IOException was caught. A stop through interceptFlag posts
            // no message.
            Message msg = Message.obtain();
            try {
                // The token is joined with "?", so docUrl must not already carry a query string.
                URL url = new URL(docUrl + "?JWT-TOKEN=" + AppPrefs.getAccessToken());
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // 获取文件大小
                conn.getContentLength();
                // 创建输入流
                InputStream is = conn.getInputStream();

                File file = new File(downloadPath);
                // 判断文件目录是否存在
                if (!file.exists()) {
                    file.mkdir();
                }
                // The target is downloadPath followed directly by docName, with no separator
                // added.
                File apkFile = new File(downloadPath + docName);
                FileOutputStream fos = new FileOutputStream(apkFile);
                // 缓存
                byte buf[] = new byte[1024];
                // 写入到文件中
                do {
                    int numread = is.read(buf);
                    // read() returns -1 at end of stream, and any result of 0 or less is treated
                    // as completion.
                    if (numread <= 0) {
                        msg.arg2 = 1002;
                        //数据写完
                        mHandler.sendMessage(msg);
                        interceptFlag = true;
                        break;
                    }
                    // 写入文件
                    fos.write(buf, 0, numread);
                } while (!interceptFlag);//循环判断是否继续加载

                // 关闭流
                fos.close();
                is.close();
                return;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // 下载失败
            msg.arg1 = 2;
            mHandler.sendMessage(msg);
        }
    };

    public void setInterceptFlag(boolean flag) {
        this.interceptFlag = flag;
    }

    public void startDown() {
        downloadPath = getExternalBasePath() + "/bsj";
        final File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        new Thread(downRunnable).start();
    }
}
