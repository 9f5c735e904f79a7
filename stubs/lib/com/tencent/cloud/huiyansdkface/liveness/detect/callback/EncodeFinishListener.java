// Stand-in for the face SDK's liveness callback (EncodeFinishListener), which ships only inside the SDK's AAR: the recorded frames are encoded.
package com.tencent.cloud.huiyansdkface.liveness.detect.callback;

public interface EncodeFinishListener {
    void onEncodeFinished();
}
