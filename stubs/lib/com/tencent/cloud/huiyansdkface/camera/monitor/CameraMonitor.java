// Stand-in for the face SDK's camera monitor (CameraMonitor), which ships only inside the SDK's AAR: tells its
// listener what the camera does (opened, preview started, closed).
package com.tencent.cloud.huiyansdkface.camera.monitor;

public final class CameraMonitor {
    private static volatile Listener listener;

    public interface Listener {
        void onCameraEvent(String event);
    }

    private CameraMonitor() {
    }

    public static void setListener(Listener cameraListener) {
        listener = cameraListener;
    }

    public static void report(String event) {
        Listener current = listener;
        if (current != null) {
            current.onCameraEvent(event);
        }
    }
}
