/*
 * Runnable that reads the video list from VideoMediaLoader, converts it with MediaUtils.getVideos
 * and delivers it to the callback. The callback runs on the thread that runs the task. If the
 * loader were missing, an empty list would be passed on.
 */
package com.lcw.library.imagepicker.task;

import android.content.Context;

import com.lcw.library.imagepicker.loader.MediaUtils;
import com.lcw.library.imagepicker.loader.VideoMediaLoader;

import java.util.ArrayList;

public class VideoLoadTask implements Runnable {

  private com.lcw.library.imagepicker.callback.MediaLoadCallback callback;

  private Context context;

  private VideoMediaLoader videoLoader;

  public VideoLoadTask(Context ctx, com.lcw.library.imagepicker.callback.MediaLoadCallback cb) {
    context = ctx;
    callback = cb;
    videoLoader = new VideoMediaLoader(context);
  }

  @Override
  public void run() {
    ArrayList videos = new ArrayList<>();
    if (videoLoader != null) {
      videos = videoLoader.getMediaList();
    }
    if (callback != null) {
      callback.onResult(MediaUtils.getVideos(context, videos));
    }
  }
}
