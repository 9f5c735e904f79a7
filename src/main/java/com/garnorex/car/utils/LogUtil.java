/*
 * Wraps android.util.Log with one fixed tag and per-level switches that all start off, so nothing
 * is logged until setAllowAllLog(true) is called.
 */
package com.garnorex.car.utils;

import android.util.Log;

/**
 * 日志开关：setAllowAllLog(true) 之前不输出任何日志
 */
public class LogUtil {
    private static final String TAG = "garnorex";

    /**
     * The flags are static and shared by the whole process; setAllowAllLog always changes all
     * three together.
     */
    private static boolean allowD = false;
    private static boolean allowI = false;
    private static boolean allowE = false;

    /**
     * 一次打开或关闭 d、i、e 三个级别
     */
    public static void setAllowAllLog(boolean allow) {
        allowD = allow;
        allowI = allow;
        allowE = allow;
    }

    public static void d(String msg) {
        if (allowD) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        if (allowI) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (allowE) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
