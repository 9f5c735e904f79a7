// Stand-in for the face SDK's verify result callback (FaceResultCallback), which ships only inside the SDK's
// AAR: the start of the verification, then its result or its error.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface FaceResultCallback {
    void onStart();

    void onResult(Object result);

    void onInnerError(WbFaceInnerError error);
}
