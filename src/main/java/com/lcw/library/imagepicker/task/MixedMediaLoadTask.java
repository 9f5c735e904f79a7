/*
 * Runnable that reads the image list and then the video list, one after the other on the executing
 * thread. It merges them through MediaUtils.getAllMedia and passes the merged result to the
 * callback. Each list starts empty, so a missing loader adds nothing. The callback runs on the
 * same thread as run, not necessarily the UI thread.
 */
package com.lcw.library.imagepicker.task;

import android.content.Context;

import com.lcw.library.imagepicker.loader.MediaUtils;
import com.lcw.library.imagepicker.loader.VideoMediaLoader;

import java.util.ArrayList;

public class MixedMediaLoadTask implements Runnable {

  private Context context;

  private com.lcw.library.imagepicker.loader.ImageMediaLoader imageLoader;

  private VideoMediaLoader videoLoader;

  private com.lcw.library.imagepicker.callback.MediaLoadCallback callback;

  public MixedMediaLoadTask(Context ctx, com.lcw.library.imagepicker.callback.MediaLoadCallback cb) {
    callback = cb;
    context = ctx;
    imageLoader = new com.lcw.library.imagepicker.loader.ImageMediaLoader(ctx);
    videoLoader = new VideoMediaLoader(ctx);
  }

  @Override
  public void run() {
    ArrayList images = new ArrayList<>();
    ArrayList videos = new ArrayList<>();
    if (imageLoader != null) {
      images = imageLoader.getMediaList();
    }
    if (videoLoader != null) {
      videos = videoLoader.getMediaList();
    }
    if (callback != null) {
      callback.onResult(MediaUtils.getAllMedia(context, images, videos));
    }
  }
}
