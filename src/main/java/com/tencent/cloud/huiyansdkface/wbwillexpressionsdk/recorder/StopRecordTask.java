/*
 * Runnable that finishes recording by calling stopEncoding(true) on the recorder's video encoder,
 * or only logs when the encoder is null; CancelRecordTask passes false instead.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

final class StopRecordTask implements Runnable {

    final VideoAudioRecorder recorder;

    StopRecordTask(VideoAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        HyLogger.debug("WbVideoAudioRecorder", "stopWork singleVideoEncodeThreadExecutor run");
        if (this.recorder.videoEncoder != null) {
            this.recorder.videoEncoder.stopEncoding(true);
        } else {
            HyLogger.debug("WbVideoAudioRecorder", "stopWork video Encoder =null");
        }
    }
}
