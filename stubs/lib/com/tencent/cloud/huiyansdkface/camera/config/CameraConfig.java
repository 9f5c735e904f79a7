// Stand-in for the face SDK's camera settings (camera.config.CameraConfig), which ships only inside the SDK's AAR:
// which camera to open.
package com.tencent.cloud.huiyansdkface.camera.config;

public class CameraConfig {

    public enum Facing {
        FRONT, BACK
    }
}
