// Stand-in for the face SDK's camera state (CameraState), which ships only inside the SDK's AAR: the camera in use
// and its preview size when the state was taken.
package com.tencent.cloud.huiyansdkface.camera.preview;

public class CameraState {
    public final int cameraId;
    public final int previewWidth;
    public final int previewHeight;

    public CameraState(int cameraId, int previewWidth, int previewHeight) {
        this.cameraId = cameraId;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    @Override
    public String toString() {
        return "camera " + cameraId + " " + previewWidth + "x" + previewHeight;
    }
}
