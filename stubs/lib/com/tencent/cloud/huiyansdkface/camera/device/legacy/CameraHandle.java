// Stand-in for the face SDK's open android.hardware camera (CameraHandle), which ships only inside the SDK's AAR:
// the camera and its id.
package com.tencent.cloud.huiyansdkface.camera.device.legacy;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.device.CameraConfig;

public class CameraHandle extends CameraConfig {
    private final Camera camera;
    private final int cameraId;

    public CameraHandle(Camera camera, int cameraId) {
        this.camera = camera;
        this.cameraId = cameraId;
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }
}
