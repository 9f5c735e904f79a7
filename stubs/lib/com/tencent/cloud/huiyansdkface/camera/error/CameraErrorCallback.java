// Stand-in for the face SDK's camera error callback (CameraErrorCallback), which ships only inside the SDK's AAR.
package com.tencent.cloud.huiyansdkface.camera.error;

public interface CameraErrorCallback {
    void onError(CameraException error);
}
