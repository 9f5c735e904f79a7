// Stand-in for the face SDK's frame callback (PreviewFrameCallback), which ships only inside the SDK's AAR.
package com.tencent.cloud.huiyansdkface.camera.preview;

public interface PreviewFrameCallback {
    void onFrameAvailable(PreviewFrame frame);
}
