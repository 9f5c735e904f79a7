/*
 * Forwards each face state change reported by the liveness detector, unchanged, to the
 * FaceStatusProvider instance returned by getInstance.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.FaceStatusProvider;
import com.tencent.cloud.huiyansdkface.liveness.detect.LivenessDetector;

class FaceStatusListener extends LivenessDetector.FaceStatusCallback {
    final LightVerifyPresenter presenter;

    FaceStatusListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFaceStatusChanged(int faceState) {
        FaceStatusProvider.getInstance().onFaceStatusChanged(faceState);
    }
}
