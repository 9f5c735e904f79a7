/*
 * Runnable that reads the image list from ImageMediaLoader, turns it into image results with
 * MediaUtils.getImages and passes them to the callback. The callback runs on whatever thread
 * executes the task, so a caller that needs the UI thread must switch to it.
 */
package com.lcw.library.imagepicker.task;

import android.content.Context;

import com.lcw.library.imagepicker.loader.MediaUtils;

import java.util.ArrayList;

public class AllImagesLoadTask implements Runnable {

  private Context context;

  private com.lcw.library.imagepicker.callback.MediaLoadCallback callback;

  private com.lcw.library.imagepicker.loader.ImageMediaLoader mediaLoader;

  public AllImagesLoadTask(Context ctx, com.lcw.library.imagepicker.callback.MediaLoadCallback cb) {
    context = ctx;
    callback = cb;
    mediaLoader = new com.lcw.library.imagepicker.loader.ImageMediaLoader(context);
  }

  @Override
  public void run() {
    // Starts as an empty list, so getImages still receives a list if the loader is missing.
    ArrayList result = new ArrayList<>();
    if (mediaLoader != null) {
      result = mediaLoader.getMediaList();
    }
    if (callback != null) {
      callback.onResult(MediaUtils.getImages(context, result));
    }
  }
}
