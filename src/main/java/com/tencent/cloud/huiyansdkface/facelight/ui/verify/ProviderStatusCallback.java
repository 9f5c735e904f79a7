/*
 * Listener for provider status changes. Any status marks the SDK will-ready. Status 2 also sets
 * progress to 20, releases the detect session in the background, forwards the info to the face
 * detector and records 2 as the result status.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.task.executor.BackgroundExecutor;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderInfo;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderStatusListener;

class ProviderStatusCallback implements ProviderStatusListener {
    final LightVerifyPresenter owner;

    ProviderStatusCallback(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void onStatusChanged(int i, ProviderInfo providerinfo) {
        owner.sdk.setWillReady(true);
        if (i == 2) {
            owner.updateProgress(20);
            BackgroundExecutor.execute(new ReleaseCameraRunnable(this));
            // The detector may be unset at this point, so it is null-checked before use.
            if (owner.faceDetector != null) {
                owner.faceDetector.onProviderStatus(providerinfo);
            }
            owner.verifyStatus.setResultStatus(i);
        }
    }
}
