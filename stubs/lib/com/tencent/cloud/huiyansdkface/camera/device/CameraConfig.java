// Stand-in for the face SDK's open camera (camera.device.CameraConfig), which ships only inside the SDK's AAR:
// what the camera listener is handed when a camera has opened (a CameraHandle for the android.hardware
// camera).
package com.tencent.cloud.huiyansdkface.camera.device;

public abstract class CameraConfig {
}
