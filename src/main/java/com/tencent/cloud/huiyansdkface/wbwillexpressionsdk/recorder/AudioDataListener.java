/*
 * Receives each raw audio buffer from the video encoder and feeds two optional consumers, both
 * guarded by flags on the shared VideoAudioRecorder. While volume detection is on, it turns the
 * buffer into a dB-like level, sends that level to the recorder's listener, and steps the
 * VolumeDetector's silence windows, which can finish detection. While caching is on, it appends
 * the raw bytes to the in-memory WAV cache.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.logging.core.Logger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.WavEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class AudioDataListener implements VideoEncoder.AudioDataListener {

    final VideoAudioRecorder recorder;

    AudioDataListener(VideoAudioRecorder videoAudioRecorder) {
        this.recorder = videoAudioRecorder;
    }

    @Override
    public final void onAudioData(byte[] bArr) {
        if (this.recorder.isDetectingVolume) {
            // 16-bit little-endian PCM samples turned into a volume level in dB
            double d = 0.0d;
            // Reads 1024 little-endian 16-bit samples from the first 2048 bytes, so each buffer
            // must hold at least 2048 bytes.
            for (int i = 0; i < 2048; i += 2) {
                int i2 = ((bArr[i + 1] & 255) << 8) | (bArr[i] & 255);
                // Values of 32768 and above are negative in two's complement, and 65535 minus the
                // value gives the magnitude less one. For example, 0xFFFF (minus one) becomes 0.
                if (i2 >= 32768) {
                    i2 = 65535 - i2;
                }
                d += Math.abs(i2);
            }
            // d divided by 4096 is a quarter of the mean magnitude. If every sample has magnitude
            // 4096, the value is log10(1025) times 10, about 30.1; silence gives 0.
            double d2 = Math.log10(((d / 2048.0d) / 2.0d) + 1.0d) * 10.0d;
            this.recorder.listener.onVolume(d2);
            VolumeDetector volumeDetector = this.recorder.volumeDetector;
            long currentTimeMillis = System.currentTimeMillis() - volumeDetector.startTime;
            long timeout;
            // The overall timeout fires only when durationMs is positive and detection has not
            // already finished, and it ends detection with state 1.
            if (!volumeDetector.finished && (timeout = volumeDetector.durationMs) > 0 && currentTimeMillis >= timeout) {
                volumeDetector.finishDetect(1);
            } else {
                // Each buffer counts as three samples of the same level toward the current window.
                for (int i3 = 0; i3 < 3 && !volumeDetector.finished; i3++) {
                    volumeDetector.sampleCount++;
                    // The quiet count restarts on the first sample of each MODE_A-sized window. At
                    // the last sample, the window is judged muted when at least MODE_B of its
                    // samples were below threshold.
                    if (volumeDetector.sampleCount % VolumeDetector.MODE_A == 1) {
                        volumeDetector.peakCount = 0;
                    }
                    if (d2 < volumeDetector.threshold) {
                        volumeDetector.peakCount++;
                    }
                    if (volumeDetector.sampleCount % VolumeDetector.MODE_A == 0) {
                        if (volumeDetector.peakCount >= VolumeDetector.MODE_B) {
                            Logger.debug("VolumeDetector", "isMute==true");
                            // The first muted window after sound starts the silence clock, and
                            // resetMuteStart restarts it once. Detection ends with state 2 only
                            // when the speaker mode is on, some sound has been heard, and the
                            // silence has lasted longer than timeoutMs.
                            if (!volumeDetector.isMute) {
                                volumeDetector.lastTime = System.currentTimeMillis();
                            } else {
                                if (volumeDetector.resetMuteStart) {
                                    volumeDetector.lastTime = System.currentTimeMillis();
                                    volumeDetector.resetMuteStart = false;
                                }
                                if (volumeDetector.useSpeaker) {
                                    long currentTimeMillis2 = System.currentTimeMillis() - volumeDetector.lastTime;
                                    if (volumeDetector.hasSound && currentTimeMillis2 > volumeDetector.timeoutMs) {
                                        volumeDetector.finishDetect(2);
                                    }
                                }
                            }
                            volumeDetector.isMute = true;
                        } else {
                            Logger.debug("VolumeDetector", "isMute==false");
                            volumeDetector.isMute = false;
                            volumeDetector.hasSound = true;
                        }
                        boolean z = volumeDetector.isMute;
                        VolumeDetector.DetectListener listener = volumeDetector.listener;
                        if (listener != null) {
                            listener.onDetectState(z);
                        }
                    }
                }
            }
        }
        if (this.recorder.isCachingAudio) {
            WavEncoder audioCache = this.recorder.audioCache;
            // The cache stream is created lazily on the first buffer after caching starts, and a
            // failed write is only printed.
            if (audioCache.stream == null) {
                audioCache.stream = new ByteArrayOutputStream();
            }
            try {
                audioCache.stream.write(bArr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
