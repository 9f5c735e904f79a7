// Stand-in for the face SDK's action detection callback (ActDetectCallback), which ships only inside the SDK's
// AAR: the nod callback the will step hands out (see NodCallback).
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface ActDetectCallback extends NodCallback {
}
