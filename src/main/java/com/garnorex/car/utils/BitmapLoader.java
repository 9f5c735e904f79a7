/*
 * Builds fresh display options on each call and passes the file path, wrapped as a file URI, to
 * the shared ImageLoader. The singleton itself holds no state.
 */
package com.garnorex.car.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

/**
 * 图片显示，走 BaseApplication 里初始化的 Universal Image Loader
 */
public class BitmapLoader {
    private static BitmapLoader instance;

    private BitmapLoader() {
    }

    /**
     * synchronized ensures the instance is created only once, even if the first calls come from
     * two threads at the same time.
     */
    public static synchronized BitmapLoader ins() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        return instance;
    }

    /**
     * 显示本地图片，四角按 cornerRadius（像素，0 为直角）做圆角；按 EXIF 方向摆正，不缓存，
     * 同一路径换了内容也能显示新图
     */
    public void loadLocalCircleImage(String path, int cornerRadius, ImageView imageView) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .considerExifParams(true)
                .displayer(new RoundedBitmapDisplayer(cornerRadius))
                .build();
        ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(path), imageView, options);
    }
}
