/*
 * Process-wide, lazily created singleton that holds the image picker's options. Callers read them
 * through the getters. The default is to show the camera and videos, with preview and crop off,
 * span count 1 and column count 0. getImageLoader throws instead of returning null when no loader
 * is set. The instance is created under a lock on ImageSelector.class.
 */
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;

public class ImagePickerConfig {

  /**
   * volatile lets the double-checked test in getInstance see a fully built instance from any
   * thread.
   */
  private static volatile ImagePickerConfig instance;

  private boolean showCamera = true;

  private boolean showVideo = true;

  private boolean previewEnabled;

  private int columnCount = 0;

  private boolean cropEnabled;

  private int spanCount = 1;

  private String cameraPath;

  private com.lcw.library.imagepicker.utils.ImageLoader imageLoader;

  private ArrayList<String> selectedImages;

  private ImagePickerConfig() {
  }

  public static ImagePickerConfig getInstance() {
    if (instance == null) {
      synchronized (ImageSelector.class) {
        if (instance == null) {
          instance = new ImagePickerConfig();
        }
      }
    }
    return instance;
  }

  /**
   * Throws a checked Exception whose message is "imageLoader is null" instead of returning null,
   * so callers must handle the failure.
   */
  public com.lcw.library.imagepicker.utils.ImageLoader getImageLoader() throws Exception {
    if (imageLoader == null) {
      throw new Exception("imageLoader is null");
    } else {
      return imageLoader;
    }
  }

  public ArrayList<String> getSelectedImages() {
    return selectedImages;
  }

  public int getSpanCount() {
    return spanCount;
  }

  public String getCameraPath() {
    return cameraPath;
  }

  public boolean isCropEnabled() {
    return cropEnabled;
  }

  public boolean isShowCamera() {
    return showCamera;
  }

  public boolean isShowVideo() {
    return showVideo;
  }

  public boolean isPreviewEnabled() {
    return previewEnabled;
  }
}
