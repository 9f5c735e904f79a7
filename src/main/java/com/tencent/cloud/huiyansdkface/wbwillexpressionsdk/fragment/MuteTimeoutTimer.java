/*
 * When the mute timer runs out, stops the video recording and reports a 41102 no-microphone-sound
 * error through onMuteError rather than onError. Ticks are ignored.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.core.tools.CdnCache;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;

final class MuteTimeoutTimer extends CdnCache {
    final WillFragment fragment;

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onTick(long j) {
    }

    MuteTimeoutTimer(WillFragment willFragment, long j, long j2) {
        super(j, j2);
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.core.tools.CdnCache
    public final void onFinish() {
        HyLogger.info("FaceWillFragment", "muteCtd finished!");
        // Recording stops even when no callback is set.
        this.fragment.videoRecorder.stopRecordVideo();
        if (this.fragment.callback != null) {
            WbFaceInnerError wbFaceInnerError = new WbFaceInnerError();
            wbFaceInnerError.domain = "WBFaceErrorDomainNativeProcess";
            wbFaceInnerError.code = "41102";
            wbFaceInnerError.desc = "没有检测到麦克风声音";
            // The reason text is fixed; the actual duration is whatever j was passed to the
            // constructor.
            wbFaceInnerError.reason = "MUTE last 5s,voice detect timeout!";
            this.fragment.callback.onMuteError(wbFaceInnerError);
        }
    }
}
