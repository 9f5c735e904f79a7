/*
 * Streams an OkHttp response body into a file under the SD-card download directory, picking an
 * extension from the content type and a name from customFileName or the current time. Progress and
 * success are posted to the main thread as ProgressRunnable and DownloadCompleteRunnable, which
 * call the shared FileSaveCallback; success also triggers scanFile. The public static fields
 * customFileName, subDirectory and cancelled steer a download, and downloading reports one, all
 * shared by every instance, so callers set them before calling downloadFile.
 */
package com.garnorex.car.listener;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Handler;
import android.os.Looper;

import com.garnorex.car.net.callback.FileSaveCallback;
import com.garnorex.car.utils.ComUtil;
import com.garnorex.car.utils.LogUtil;
import com.garnorex.car.utils.TextUtil;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileDownloader
{
  private static FileDownloader instance;
  /**
   * Set on each chunk written and cleared once the copy loop ends without an exception.
   */
  public static boolean downloading;
  /**
   * Read after every chunk; nothing here resets it, so once set it stays set until a caller clears
   * it.
   */
  public static boolean cancelled;
  public static String customFileName = "";
  public static String subDirectory = "";
  FileSaveCallback listener;
  private Handler mainHandler;
  private static String apkMimeType = "application/vnd.android.package-archive";
  private static String pngMimeType = "image/png";
  private static String pdfMimeType = "file/pdf";
  /**
   * Starts empty and changes only for the three matched types, so an unmatched type keeps whatever
   * extension was set last.
   */
  private static String fileExtension = "";
  
  public FileDownloader(FileSaveCallback paramFileSaveCallback)
  {
    this.listener = paramFileSaveCallback;
    // Bound to the main looper so posted callbacks run on the UI thread whichever thread does the
    // download.
    this.mainHandler = new Handler(Looper.getMainLooper());
  }
  
  /**
   * Only the first call's callback is used; later calls return the existing instance and ignore
   * their argument.
   */
  public static synchronized FileDownloader getInstance(FileSaveCallback paramFileSaveCallback)
  {
    if (instance == null) {
      instance = new FileDownloader(paramFileSaveCallback);
    }
    return instance;
  }
  
  public void scanFile(Context paramContext)
  {
    // This path is the same directory that downloadFile writes to.
    MediaScannerConnection.scanFile(paramContext, new String[] { ComUtil.getSDPath() + File.separator + "BsjDownload" + File.separator + subDirectory }, null, new ScanCompletedListener(this));
  }
  
  // Writes the response body into the download directory; returns true once the file has been saved and closed.
  public boolean downloadFile(Context paramContext, ResponseBody paramS)
  {
    LogUtil.d("contentType:>>>>" + paramS.contentType());
    // A missing content type becomes an empty string, which matches none of the three types.
    String contentType = paramS.contentType() == null ? "" : paramS.contentType().toString();
    if (contentType.equals(apkMimeType)) {
      fileExtension = ".apk";
    } else if (contentType.equals(pngMimeType)) {
      fileExtension = ".png";
    } else if (contentType.equals(pdfMimeType)) {
      fileExtension = ".pdf";
    }
    String fileName;
    // Example: customFileName "report" with an image/png body gives report.png; an empty
    // customFileName gives the current milliseconds plus the extension.
    if (TextUtil.isEmpty(customFileName)) {
      fileName = System.currentTimeMillis() + fileExtension;
    } else {
      fileName = customFileName + fileExtension;
    }
    String dirPath = ComUtil.getSDPath() + File.separator + "BsjDownload" + File.separator + subDirectory;
    File dir = new File(dirPath);
    // mkdirs also creates missing parents; if it fails, opening the output stream below throws and
    // the download reports failure.
    if (!dir.exists()) {
      dir.mkdirs();
    }
    try
    {
      String filePath = dir.getPath() + "/" + fileName;
      LogUtil.d("下载的path:-->" + filePath);
      File file = new File(filePath);
      InputStream inputStream = null;
      FileOutputStream outputStream = null;
      try
      {
        // Copies in 4096-byte chunks; contentLength is -1 when the body's length is unknown and is
        // logged and reported as is.
        byte[] buffer = new byte[4096];
        long contentLength = paramS.contentLength();
        LogUtil.d("file length: " + contentLength);
        inputStream = paramS.byteStream();
        outputStream = new FileOutputStream(file);
        long downloaded = 0L;
        int read;
        // Cancellation is checked after each read, so up to 4096 bytes may be written past the
        // request; a cancelled download returns false and does not report completion.
        while (((read = inputStream.read(buffer)) != -1) && (!cancelled))
        {
          downloading = true;
          outputStream.write(buffer, 0, read);
          downloaded += read;
          LogUtil.d("file download: " + downloaded + " of " + contentLength);
          if ((this.listener != null) && (this.listener != null)) {
            // Progress runs 200 ms after each chunk, in order, but the success runnable below is
            // posted with no delay, so it can run before the last progress updates.
            this.mainHandler.postDelayed(new ProgressRunnable(this, downloaded), 200L);
          }
        }
        outputStream.flush();
        LogUtil.d("file downloaded: " + downloaded + " of " + contentLength);
        downloading = false;
        if (cancelled) {
          return false;
        }
        if (this.listener != null)
        {
          // The size reported is contentLength, not the bytes counted, so it is -1 when the length
          // is unknown.
          this.mainHandler.post(new DownloadCompleteRunnable(this, filePath, fileName, contentLength, paramContext));
          LogUtil.d("file downloaded: " + downloaded + " of " + contentLength);
        }
        return true;
      }
      catch (IOException readException)
      {
        System.out.println("异常：" + readException.getMessage());
        // Read and write failures reach the listener on the downloading thread, not the main
        // thread.
        if (this.listener != null) {
          this.listener.onFailure(readException);
        }
        return false;
      }
      finally
      {
        System.out.println("最终执行：");
        // Closing runs on every exit path; if a close throws, the outer catch reports failure and
        // the method returns false even after a result was chosen.
        if (inputStream != null) {
          inputStream.close();
        }
        if (outputStream != null) {
          outputStream.close();
        }
      }
    }
    catch (IOException closeException)
    {
      System.out.println("异常1：" + closeException.getMessage());
      if (this.listener != null) {
        this.listener.onFailure(closeException);
      }
      return false;
    }
  }
}
