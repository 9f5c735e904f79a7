/*
 * Returns the root of the primary shared external storage as an absolute path string.
 */
package com.garnorex.car.utils;

import android.os.Environment;

/**
 * 公共工具
 */
public class ComUtil {

    /**
     * 外部存储根目录，如 /storage/emulated/0
     */
    public static String getSDPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
