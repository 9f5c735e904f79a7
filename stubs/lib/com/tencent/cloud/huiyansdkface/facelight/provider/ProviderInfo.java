// Stand-in for the face SDK's provider state (ProviderInfo), which ships only inside the SDK's AAR: the state a
// provider reports with a status change.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class ProviderInfo {
    public final int status;

    public ProviderInfo(int status) {
        this.status = status;
    }
}
