// Stand-in for the face SDK's face status hub (FaceStatusProvider), which ships only inside the SDK's AAR:
// passes each face state the detector reports on to the provider in use.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class FaceStatusProvider {
    private static final FaceStatusProvider INSTANCE = new FaceStatusProvider();

    public static FaceStatusProvider getInstance() {
        return INSTANCE;
    }

    public void onFaceStatusChanged(int status) {
        ProviderManager.getInstance().getProvider().onFaceStatusChanged(status);
    }
}
