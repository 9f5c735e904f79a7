// Stand-in for the face SDK's nod detection callback (NodCallback), which ships only inside the SDK's AAR: the
// verify screen tells the will step what its face detector saw (result 1: a nod) or why it failed.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface NodCallback {
    void onDetectResult(int result);

    void onDetectFailed(int code, String msg, String tips);
}
