// Stand-in for the face SDK's no-face listener (NoFaceListener), which ships only inside the SDK's AAR: told when
// the face has left the frame.
package com.tencent.cloud.huiyansdkface.core.detect.face;

public interface NoFaceListener {
    void onNoFace();
}
