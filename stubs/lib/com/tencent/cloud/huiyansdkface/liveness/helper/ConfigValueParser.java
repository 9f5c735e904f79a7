// Stand-in for the face SDK's helper ConfigValueParser (here under liveness.helper), which ships only inside the
// SDK's AAR: the stack trace of an error as text, for the error reports.
package com.tencent.cloud.huiyansdkface.liveness.helper;

import android.util.Log;

public class ConfigValueParser {

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
