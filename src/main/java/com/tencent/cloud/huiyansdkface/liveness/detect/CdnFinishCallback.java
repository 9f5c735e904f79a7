/*
 * Callback run when the CDN config load finishes. It stores the loaded config on the shared
 * FaceVerifyControl, marks the config as fetched, and hands control back to startVerify.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.cdn.config.ConfigCallback;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class CdnFinishCallback implements ConfigCallback {
    final FaceVerifyControl control;
    final Context           context;

    CdnFinishCallback(FaceVerifyControl faceVerifyControl, Context context1) {
        control = faceVerifyControl;
        context = context1;
    }

    @Override // com.tencent.cloud.huiyansdkface.cdn.config.ConfigCallback
    public void onFinish() {
        HyLogger.w("WbFaceVerifyControl", "cdn finish!isGetConfig true");
        // The config and the flag are both set before startVerify is called, so that call sees
        // them.
        control.cdnConfig = control.cdnManager.getConfig();
        control.isGetConfig = true;
        FaceVerifyControl.startVerify(control, context);
    }
}
