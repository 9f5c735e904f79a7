/*
 * Runnable that FileDownloader posts to the main thread to hand the running byte count to its
 * listener.
 */
package com.garnorex.car.listener;

class ProgressRunnable
  implements Runnable
{
  final long bytesRead;
  final FileDownloader owner;
  
  ProgressRunnable(FileDownloader paramFileDownloader, long paramLong)
  {
    this.owner = paramFileDownloader;
    this.bytesRead = paramLong;
  }
  
  public void run()
  {
    // The listener is read when this runs; FileDownloader posts it only after checking the
    // listener is non-null.
    this.owner.listener.onProgress(this.bytesRead);
  }
}
