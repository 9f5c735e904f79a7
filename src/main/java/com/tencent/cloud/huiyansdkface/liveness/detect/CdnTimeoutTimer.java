/*
 * Countdown whose end replaces the awaited CDN config with the default one for the SDK language,
 * then resumes verification through startVerify, using the same steps as CdnFinishCallback.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.liveness.util.CdnCache;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class CdnTimeoutTimer extends CdnCache {

    final FaceVerifyControl control;
    final Context context;

    CdnTimeoutTimer(FaceVerifyControl faceVerifyControl, long millisInFuture, long countDownInterval, Context context1) {
        super(millisInFuture, countDownInterval);
        control = faceVerifyControl;
        context = context1;
    }

    /**
     * Intermediate ticks need no action; only the end of the countdown matters.
     */
    @Override // com.tencent.cloud.huiyansdkface.liveness.util.CdnCache
    public void onTick(long millisUntilFinished) {
    }

    // The CDN config did not arrive in time: fall back to the default one and go on
    @Override // com.tencent.cloud.huiyansdkface.liveness.util.CdnCache
    public void onFinish() {
        HyLogger.w("WbFaceVerifyControl", "get cdn out of time!no wait!");
        // The default config has to be loaded first, because getConfig on the next line reads it
        // back.
        control.cdnManager.useDefaultConfig(context, control.sdkParams.getLanguage());
        control.cdnConfig = control.cdnManager.getConfig();
        control.isGetConfig = true;
        FaceVerifyControl.startVerify(control, context);
    }
}
