// Stand-in for the face SDK's liveness detector (LivenessDetector), which ships only inside the SDK's AAR: its
// callback of the face state (see DetectController.FACE_*).
package com.tencent.cloud.huiyansdkface.liveness.detect;

public class LivenessDetector {

    public abstract static class FaceStatusCallback {
        public abstract void onFaceStatusChanged(int faceState);
    }
}
