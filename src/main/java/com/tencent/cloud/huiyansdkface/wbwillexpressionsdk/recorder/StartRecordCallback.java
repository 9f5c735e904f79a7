package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.FlagListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.AsyncExecutor;

public final class StartRecordCallback implements AsyncExecutor.ResultCallback {

    final VideoAudioRecorder recorder;
    final FlagListener callback;

    public StartRecordCallback(VideoAudioRecorder recorder, FlagListener callback) {
        this.recorder = recorder;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        // The result is the Boolean returned by VideoEncodeTask.
        boolean success = (Boolean) result;
        if (success) {
            this.callback.onFlagChanged(true);
            // isRecordingVideo is set after the listener is told, and only on success.
            // EncodeFrameTask does nothing until it is set.
            this.recorder.isRecordingVideo = true;
        } else {
            this.callback.onFlagChanged(false);
        }
    }
}
