package com.lcw.library.imagepicker.utils;

/**
 * 图片加载器，由使用方实现并交给 ImagePickerConfig
 */
public interface ImageLoader {
}
