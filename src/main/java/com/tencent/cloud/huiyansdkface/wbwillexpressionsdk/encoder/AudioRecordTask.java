/*
 * Captures microphone audio on its own thread. It starts the encoder's AudioRecord, reads up to
 * 2048 bytes at a time, and stamps each read with System.nanoTime before putting it on
 * audioFrameQueue for AudioEncodeTask and passing it to frameListener when one is set. When
 * audioStopRequested is set, it stops, releases and nulls the recorder.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

final class AudioRecordTask implements Runnable {
    final VideoEncoder encoder;

    AudioRecordTask(VideoEncoder videoEncoder) {
        this.encoder = videoEncoder;
    }

    @Override
    public final void run() {
        String tag = "WillVideoEncoder";
        byte[] buffer = new byte[2048];
        HyLogger.debug(tag, "start audio recording");
        this.encoder.audioRecord.startRecording();
        HyLogger.debug(tag, "start audio recording end");
        while (!this.encoder.audioStopRequested) {
            // Reads that return zero or less are skipped, and the loop keeps polling.
            if (this.encoder.audioRecord.read(buffer, 0, 2048) > 0) {
                long nanoTime = System.nanoTime();
                VideoEncoder videoEncoder = this.encoder;
                VideoEncoder.AudioFrame audioFrame = videoEncoder.new AudioFrame(nanoTime, buffer);
                videoEncoder.audioFrameQueue.add(audioFrame);
                VideoEncoder.AudioDataListener audioDataListener = this.encoder.frameListener;
                if (audioDataListener != null) {
                    audioDataListener.onAudioData(buffer);
                }
            }
        }
        HyLogger.debug(tag, "Audio push last buffer");
        this.encoder.audioRecord.stop();
        this.encoder.audioRecord.release();
        this.encoder.audioRecord = null;
    }
}
