/*
 * Moves the detector's delay-calculation request onto the UI thread, where ReflectDelayTask checks
 * the light state before starting the delay calculation.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.detect.callback.DelayCalcListener;
import com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil;

class DetectDelayCallback implements DelayCalcListener {
    final LightVerifyPresenter presenter;

    DetectDelayCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDelayCalcRequested() {
        ThreadUtil.runOnUiThread(new ReflectDelayTask(this));
    }
}
