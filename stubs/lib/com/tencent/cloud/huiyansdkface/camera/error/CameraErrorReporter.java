// Stand-in for the face SDK's camera error reporter (CameraErrorReporter), which ships only inside the SDK's AAR:
// hands each camera error to the callback set (the verify screen's).
package com.tencent.cloud.huiyansdkface.camera.error;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public final class CameraErrorReporter {
    private static volatile CameraErrorCallback callback;

    private CameraErrorReporter() {
    }

    public static void setErrorCallback(CameraErrorCallback errorCallback) {
        callback = errorCallback;
    }

    public static void report(CameraException error) {
        HyLogger.error("CameraErrorReporter", "camera error " + error.getCode() + ": " + error.getMessage());
        CameraErrorCallback current = callback;
        if (current != null) {
            current.onError(error);
        }
    }
}
