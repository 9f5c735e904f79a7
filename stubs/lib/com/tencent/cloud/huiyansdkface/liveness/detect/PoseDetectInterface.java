// Stand-in for the face SDK's pose detection interface (PoseDetectInterface), which ships only inside the SDK's
// AAR: told when the pose detector has started.
package com.tencent.cloud.huiyansdkface.liveness.detect;

public class PoseDetectInterface {

    public interface StartCallback {
        void onStart();
    }
}
