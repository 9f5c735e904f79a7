// Stand-in for the face SDK's camera listener (CameraListenerBase), which ships only inside the SDK's AAR: told when
// a camera has opened, when its preview has started and when it has closed.
package com.tencent.cloud.huiyansdkface.camera;

import com.tencent.cloud.huiyansdkface.camera.device.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.device.CameraSession;
import com.tencent.cloud.huiyansdkface.camera.preview.CameraPreview;

public abstract class CameraListenerBase {

    public void onCameraOpened(CameraSession session, CameraConfig config, CameraPreview preview) {
    }

    public void onPreviewStarted(CameraSession session) {
    }

    public void onCameraClosed() {
    }
}
