// Stand-in for the face SDK's animation end listener (OnAnimFinishListener), which ships only inside the SDK's
// AAR.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface OnAnimFinishListener {
    void onFinish();
}
