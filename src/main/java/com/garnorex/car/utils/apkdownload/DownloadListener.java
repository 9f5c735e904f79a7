/*
 * Callback interface that receives download progress as an int.
 */
package com.garnorex.car.utils.apkdownload;

public interface DownloadListener {
    public void onDownload(int progress);
}
