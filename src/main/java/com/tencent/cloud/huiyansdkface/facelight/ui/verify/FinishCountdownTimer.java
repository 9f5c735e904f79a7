/*
 * Countdown whose ticks do nothing. When it expires, it pauses detection, releases the detect
 * session in the background and then notifies the stored provider result.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.task.executor.BackgroundExecutor;
import com.tencent.cloud.huiyansdkface.liveness.util.CountdownTimer;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderResult;

class FinishCountdownTimer extends CountdownTimer {
    final LightVerifyPresenter owner;
    final ProviderResult callback;

    FinishCountdownTimer(LightVerifyPresenter light_verify_presenter, long l, long l1, ProviderResult proivderresult) {
        super(l, l1);
        owner = light_verify_presenter;
        callback = proivderresult;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // Order is pause synchronously, release asynchronously, then notify, so callback.onFinish
        // can run before the release has completed.
        owner.pauseDetect();
        BackgroundExecutor.execute(new CountdownReleaseRunnable(this));
        callback.onFinish();
    }
}
