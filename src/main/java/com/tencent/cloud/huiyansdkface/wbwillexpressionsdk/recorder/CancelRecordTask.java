/*
 * Runnable that cancels recording by calling stopEncoding(false) on the recorder's video encoder,
 * where StopRecordTask passes true; recorder.videoEncoder must be non-null when it runs.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

final class CancelRecordTask implements Runnable {

    final VideoAudioRecorder recorder;

    CancelRecordTask(VideoAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        HyLogger.debug("WbVideoAudioRecorder", "cancelRecord singleVideoEncodeThreadExecutor run");
        this.recorder.videoEncoder.stopEncoding(false);
    }
}
