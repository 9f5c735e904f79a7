/*
 * Detaches the static camera error callback and camera monitor listener by setting both to null,
 * so camera events after this runs no longer reach the presenter through them.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.error.CameraErrorCallback;
import com.tencent.cloud.huiyansdkface.camera.error.CameraErrorReporter;
import com.tencent.cloud.huiyansdkface.camera.monitor.CameraMonitor;

class ClearCallbacksTask implements Runnable {
    final LightVerifyPresenter presenter;

    ClearCallbacksTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        CameraErrorReporter.setErrorCallback((CameraErrorCallback) null);
        CameraMonitor.setListener(null);
    }
}
