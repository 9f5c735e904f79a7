// Stand-in for the face SDK's camera preview (CameraPreview), which ships only inside the SDK's AAR: the size of
// the preview frames.
package com.tencent.cloud.huiyansdkface.camera.preview;

import android.util.Size;

public class CameraPreview {
    private final Size previewSize;

    public CameraPreview(Size previewSize) {
        this.previewSize = previewSize;
    }

    public Size getPreviewSize() {
        return previewSize;
    }
}
