package com.lcw.library.imagepicker.callback;

import com.lcw.library.imagepicker.model.ImageFolder;

import java.util.ArrayList;

/**
 * 媒体扫描结果回调，由 task 包中的加载任务在工作线程中调用
 */
public interface MediaLoadCallback {

    /**
     * @param folders 按文件夹归类后的媒体，第一个为“全部”文件夹
     */
    void onResult(ArrayList<ImageFolder> folders);
}
