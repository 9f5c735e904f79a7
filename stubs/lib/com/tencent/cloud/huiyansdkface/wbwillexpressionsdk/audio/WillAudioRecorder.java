// Stand-in for the will module's answer recorder (WillAudioRecorder), which ships only inside the SDK's AAR:
// records the microphone as 16-bit PCM on its own thread and hands every 2048 bytes to its data listener
// (the recorder's volume detection and answer cache).
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.audiofx.NoiseSuppressor;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;

public class WillAudioRecorder {
    private static final int CHUNK = 2048;

    public volatile VideoEncoder.AudioDataListener dataListener;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean running;

    /**
     * Starts recording; false when the microphone can't be opened. With noiseSuppress the device's
     * noise suppressor is attached where it has one.
     */
    public boolean start(boolean noiseSuppress, int sampleRate, int channelConfig, int audioSource) {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        try {
            audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT,
                    Math.max(minSize, CHUNK * 2));
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                HyLogger.error("WillAudioRecorder", "audio record init failed");
                audioRecord.release();
                audioRecord = null;
                return false;
            }
            if (noiseSuppress && NoiseSuppressor.isAvailable()) {
                NoiseSuppressor.create(audioRecord.getAudioSessionId());
            }
            audioRecord.startRecording();
        } catch (RuntimeException e) {
            HyLogger.error("WillAudioRecorder", "start failed: " + e);
            return false;
        }
        running = true;
        final AudioRecord record = audioRecord;
        thread = new Thread(() -> {
            byte[] chunk = new byte[CHUNK];
            int filled = 0;
            while (running) {
                int read = record.read(chunk, filled, CHUNK - filled);
                if (read <= 0) {
                    continue;
                }
                filled += read;
                if (filled == CHUNK) {
                    VideoEncoder.AudioDataListener listener = dataListener;
                    if (listener != null) {
                        listener.onAudioData(chunk.clone());
                    }
                    filled = 0;
                }
            }
        }, "wbcfWillAudio");
        thread.start();
        return true;
    }

    /** Stops recording and waits for the recording thread to end. */
    public void stop() {
        running = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
        if (audioRecord != null) {
            audioRecord.stop();
            audioRecord.release();
            audioRecord = null;
        }
    }
}
