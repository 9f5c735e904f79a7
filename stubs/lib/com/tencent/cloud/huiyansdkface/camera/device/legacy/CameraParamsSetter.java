// Stand-in for the face SDK's camera parameter hook (CameraParamsSetter), which ships only inside the SDK's AAR:
// sets the camera's parameters before the preview starts.
package com.tencent.cloud.huiyansdkface.camera.device.legacy;

import android.hardware.Camera;

public interface CameraParamsSetter {
    void configure(Camera.Parameters parameters, CameraHandle camera);
}
