// Stand-in for the face SDK's start of the Turing device-risk SDK (TuringSdkInitializer), which ships only
// inside the SDK's AAR. The Turing SDK is not part of this build: it is noted in the log and not started.
package com.tencent.cloud.huiyansdkface.core.utils;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public final class TuringSdkInitializer {

    private TuringSdkInitializer() {
    }

    public static void init(Context context) {
        HyLogger.warn("TuringSdk", "the Turing SDK is not part of this build; not started");
    }
}
