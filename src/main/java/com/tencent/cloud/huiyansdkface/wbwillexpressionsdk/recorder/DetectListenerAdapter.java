/*
 * Forwards VolumeDetector events to the recorder's listener: a result first resets
 * recorder.volumeDetector and is then passed on, while state changes pass straight through.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

final class DetectListenerAdapter implements VolumeDetector.DetectListener {

    final VideoAudioRecorder recorder;

    DetectListenerAdapter(VideoAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void onDetectResult(int result) {
        this.recorder.volumeDetector.reset();
        this.recorder.listener.onDetectResult(result);
    }

    @Override
    public final void onDetectState(boolean pass) {
        this.recorder.listener.onDetectState(pass);
    }
}
