// Stand-in for the face SDK's end of a timed provider step (ProviderResult), which ships only inside the SDK's
// AAR: told when the waiting of the step is over.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface ProviderResult {
    void onFinish();
}
