/*
 * Background task queued by ProviderStatusCallback on status 2. It releases the shared
 * DetectSession without reading any callback state.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.detect.DetectSession;

class ReleaseCameraRunnable implements Runnable {
    final ProviderStatusCallback owner;

    ReleaseCameraRunnable(ProviderStatusCallback providerstatuscallback) {
        owner = providerstatuscallback;
    }

    @Override
    public void run() {
        DetectSession.release();
    }
}
