/*
 * Background job that downloads the file at the fragment's remotePath into FileUtil.download_path
 * under the fragment's fileName, then returns control to the UI thread. It sets
 * fragment.localFile, which the posted runnables later read. A completed copy posts
 * DownloadSuccessRunnable, and any IOException posts DownloadErrorRunnable.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ContractFileDownloadTask implements Runnable {
    final BindingCardFragment fragment;

    ContractFileDownloadTask(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            File localsFile = new File(FileUtil.download_path);
            FileOutputStream outputStream;
            URL url = new URL(fragment.remotePath);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestProperty("JWT-TOKEN", AppPrefs.getAccessToken());
            InputStream inputStream = connection.getInputStream();
            outputStream = null;
            fragment.localFile = new File(localsFile, fragment.fileName);
            if (inputStream != null) {
                // An existing file with the same name is deleted first. If the delete fails,
                // saveOrShareFile is posted at once, and the stream opened next still truncates
                // and overwrites that file.
                if (fragment.localFile.exists() && !fragment.localFile.delete()) {
                    fragment.contractActivity.runOnUiThread(new BindingCardRetryRunnable(this));
                }
                outputStream = new FileOutputStream(fragment.localFile);
                byte[] buffer = new byte[1024];
                while (true) {
                    int k;
                    // Copies in 1024-byte reads until read returns -1 at end of stream; for
                    // example, a 2500-byte body could arrive as 1024, 1024 and 452 bytes.
                    if ((k = inputStream.read(buffer)) != -1) {
                        outputStream.write(buffer, 0, k);
                        continue;
                    }
                    break;
                }
            }
            outputStream.flush();
            outputStream.close();
            fragment.contractActivity.runOnUiThread(new DownloadSuccessRunnable(this));
        } catch (IOException e) {
            e.printStackTrace();
            fragment.contractActivity.runOnUiThread(new DownloadErrorRunnable(this));
        }
    }
}
