/*
 * Posted to the main thread when a download succeeds: reports the saved file to the downloader's
 * listener, then starts a media scan of the download directory.
 */
package com.garnorex.car.listener;

import android.content.Context;

class DownloadCompleteRunnable
  implements Runnable
{
  final FileDownloader owner;
  final String fileName;
  final String filePath;
  final long totalBytes;
  final Context context;
  
  /**
   * Takes the path before the name; run passes them in that same order to onSuccess.
   */
  DownloadCompleteRunnable(FileDownloader paramFileDownloader, String paramString1, String paramString2, long paramLong, Context paramContext)
  {
    this.owner = paramFileDownloader;
    this.filePath = paramString1;
    this.fileName = paramString2;
    this.totalBytes = paramLong;
    this.context = paramContext;
  }
  
  public void run()
  {
    // A null listener skips only the report; the scan still runs.
    if (this.owner.listener != null) {
      this.owner.listener.onSuccess(this.filePath, this.fileName, this.totalBytes);
    }
    this.owner.scanFile(this.context);
  }
}
