/*
 * Reacts to the prompt audio's playback. Load problems and playback errors are reported and turned
 * into 41103 and 41104 errors, and the start of playback begins the text scroll. The reported
 * length is kept as totalTime, and completion restores the volume and starts the next step chosen
 * by willType.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.core.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer;

final class AudioPlayListener implements AudioPlayer.AudioPlayerCallback {
    final WillFragment fragment;

    AudioPlayListener(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer.AudioPlayerCallback
    public final void onWarning(String str, String str2) {
        HyLogger.error("FaceWillFragment", "onPrepareError:" + str + "," + str2);
        // The event detail joins the two strings with a semicolon, while the error reason uses a
        // comma.
        ReportManager.getInstance().reportEvent(this.fragment.appContext, "willpage_play_prepare_exception", str + ";" + str2, null);
        if (this.fragment.callback != null) {
            // The error is built only when a callback is set, but the event above is reported
            // either way.
            WbFaceInnerError wbFaceInnerError = new WbFaceInnerError();
            wbFaceInnerError.domain = "WBFaceErrorDomainNativeProcess";
            wbFaceInnerError.code = "41103";
            wbFaceInnerError.desc = "播报音频文件加载失败";
            wbFaceInnerError.reason = str + "," + str2;
            this.fragment.callback.onError(wbFaceInnerError);
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer.AudioPlayerCallback
    public final void onStart() {
        HyLogger.info("FaceWillFragment", "onStartPlay");
        ReportManager.getInstance().reportEvent(this.fragment.appContext, "willpage_play_enter", null, null);
        // Text scrolling starts with playback itself, not when the audio is loaded.
        this.fragment.startTextScroll();
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer.AudioPlayerCallback
    public final void onProgress(int i) {
        HyLogger.debug("FaceWillFragment", "audio prepared:" + String.valueOf(i));
        // Each call overwrites totalTime; the log treats the value as the prepared audio.
        this.fragment.totalTime = i;
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer.AudioPlayerCallback
    public final void onComplete() {
        HyLogger.info("FaceWillFragment", "onPlayFinish");
        // Playback has ended, so volume checking stops and the volume saved in curVolume is put
        // back through audioVolumeHelper.
        this.fragment.checkingVolume = false;
        this.fragment.expressTextView.setHorizontalScrollBarEnabled(true);
        this.fragment.audioVolumeHelper.setVolumePercent(this.fragment.curVolume);
        // willType "0" detects a spoken answer and then uploads, "1" uploads at once, and "2"
        // waits for nods. Any other value, or null, leads to no next step.
        if ("0".equals(this.fragment.willType)) {
            WillFragment.startDetectAnswerAndUpload(this.fragment);
        } else if ("1".equals(this.fragment.willType)) {
            WillFragment.startWillUpload(this.fragment);
        } else if ("2".equals(this.fragment.willType)) {
            WillFragment.startWillNod(this.fragment);
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer.AudioPlayerCallback
    public final void onError(String str, String str2) {
        HyLogger.error("FaceWillFragment", "onPlayError:" + str + "," + str2);
        // The volume check ends on the error path too, before the 41104 error is raised.
        this.fragment.checkingVolume = false;
        ReportManager.getInstance().reportEvent(this.fragment.appContext, "willpage_play_error", str + ";" + str2, null);
        if (this.fragment.callback != null) {
            // Built field by field like the 41103 error above; nothing is raised without a
            // callback.
            WbFaceInnerError wbFaceInnerError = new WbFaceInnerError();
            wbFaceInnerError.domain = "WBFaceErrorDomainNativeProcess";
            wbFaceInnerError.code = "41104";
            wbFaceInnerError.desc = "麦克风被占用，音频播报失败";
            wbFaceInnerError.reason = str + "," + str2;
            this.fragment.callback.onError(wbFaceInnerError);
        }
    }
}
