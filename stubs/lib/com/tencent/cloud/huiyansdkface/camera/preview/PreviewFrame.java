// Stand-in for the face SDK's preview frame (PreviewFrame), which ships only inside the SDK's AAR: one frame
// (NV21) as the camera gave it; prepare hands its buffer back to the camera for the next frame and keeps a copy.
package com.tencent.cloud.huiyansdkface.camera.preview;

import android.hardware.Camera;

public class PreviewFrame {
    private final Camera camera;
    private byte[] data;
    private boolean prepared;

    public PreviewFrame(Camera camera, byte[] data) {
        this.camera = camera;
        this.data = data;
    }

    /** Copies the frame and returns the camera's buffer, so the camera can fill it again. */
    public void prepare() {
        if (prepared) {
            return;
        }
        prepared = true;
        byte[] buffer = data;
        data = buffer.clone();
        camera.addCallbackBuffer(buffer);
    }

    public byte[] getData() {
        return data;
    }
}
