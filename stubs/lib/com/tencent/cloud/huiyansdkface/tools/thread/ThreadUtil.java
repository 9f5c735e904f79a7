// Stand-in for the face SDK's thread helper (ThreadUtil), which ships only inside the SDK's AAR: runs a task on
// the main thread, at once when already there.
package com.tencent.cloud.huiyansdkface.tools.thread;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    /** Runs the task on the main thread later, after what is already queued there. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
