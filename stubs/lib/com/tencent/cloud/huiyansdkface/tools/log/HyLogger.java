// Stand-in for the face SDK's logger (HyLogger), which ships only inside the SDK's AAR: writes each line
// to Android's log under the given tag.
package com.tencent.cloud.huiyansdkface.tools.log;

import android.util.Log;

public class HyLogger {

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /** Short form of warn. */
    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
