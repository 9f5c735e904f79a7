// Stand-in for the face SDK's provider status listener (ProviderStatusListener), which ships only inside the
// SDK's AAR.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface ProviderStatusListener {
    void onStatusChanged(int status, ProviderInfo info);
}
