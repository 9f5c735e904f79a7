/*
 * Scan completion handler given to scanFile; it keeps the downloader reference but does nothing
 * when a scan finishes.
 */
package com.garnorex.car.listener;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener
  implements MediaScannerConnection.OnScanCompletedListener
{
  final FileDownloader owner;
  
  ScanCompletedListener(FileDownloader paramFileDownloader)
  {
    this.owner = paramFileDownloader;
  }
  
  public void onScanCompleted(String paramString, Uri paramUri) {}
}
