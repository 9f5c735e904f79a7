/*
 * Ends the app's own process when the installed package carries the debuggable flag or a debugger
 * is attached; callers use the one public check, which combines two private probes.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

/**
 * 反调试：发布包被改成可调试，或连着调试器运行时，结束进程
 */
public class DebuggerUtils {

    /**
     * 应用是否带 android:debuggable 标志
     */
    private static boolean checkIsDebugVersion(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 是否有调试器连着
     */
    private static boolean checkIsDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    /**
     * 非调试包里发现可调试标志或调试器时，结束进程
     */
    public static void checkDebuggableInNotDebugModel(Context context) {
        if (checkIsDebugVersion(context) || checkIsDebuggerConnected()) {
            // System.exit follows as a second way out in case the process is still running after
            // killProcess on its own pid.
            Process.killProcess(Process.myPid());
            System.exit(1);
        }
    }
}
