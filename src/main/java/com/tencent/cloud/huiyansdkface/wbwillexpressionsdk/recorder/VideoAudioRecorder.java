/*
 * Holds the shared state of one audio and video recording session, which AudioDataListener reads
 * on every audio buffer. The flags isDetectingVolume and isCachingAudio decide what each buffer
 * feeds. Stopping and cancelling first clear the flags and then hand the encoder work to
 * TaskExecutor as a task.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.logging.core.Logger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioEventListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.WillAudioRecorder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.WillRecordConfig;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.WavEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.util.TaskExecutor;

import java.io.File;
import java.io.IOException;

public final class VideoAudioRecorder {

    public AudioEventListener listener;
    public VolumeDetector volumeDetector;
    public WavEncoder audioCache;
    public boolean isRecordingVideo;
    public VideoEncoder videoEncoder;
    public String outputPath;
    public WillRecordConfig config = new WillRecordConfig();
    public WillAudioRecorder audioRecorder;
    /**
     * Read by AudioDataListener on every buffer; being volatile, a write from another thread
     * becomes visible to it.
     */
    public volatile boolean isDetectingVolume;
    public boolean isCachingAudio;
    public VolumeDetector.DetectListener detectCallback = new DetectListenerAdapter(this);
    /**
     * Both listeners keep a reference to this recorder, so they see whatever detector, cache and
     * listener it holds at the time of each callback.
     */
    public VideoEncoder.AudioDataListener dataListener = new AudioDataListener(this);

    public final void stopRecordVideo() {
        Logger.info("WbVideoAudioRecorder", "stopRecordVideo");
        this.isRecordingVideo = false;
        TaskExecutor.execute(new StopRecordTask(this));
    }

    /**
     * Deletes the contents of a directory tree but leaves the given directory itself. A null
     * argument or a plain file, for which listFiles gives null, does nothing.
     */
    public final void deleteRecursively(File file) {
        if (file != null) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        deleteRecursively(file2);
                        try {
                            file2.delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (file2.exists()) {
                        try {
                            file2.delete();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public final void cancelRecord() {
        Logger.info("WbVideoAudioRecorder", "cancelRecord");
        // Clearing these first makes later onAudioData calls skip both the detector and the cache
        // before they are released below.
        this.isCachingAudio = false;
        this.isDetectingVolume = false;
        WavEncoder audioCache = this.audioCache;
        if (audioCache != null) {
            if (audioCache.stream != null) {
                try {
                    audioCache.stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                audioCache.stream = null;
            }
            // Dropping the cache discards any audio gathered so far, unlike a normal stop.
            this.audioCache = null;
        }
        if (this.audioRecorder != null) {
            this.audioRecorder.stop();
        }
        VolumeDetector volumeDetector = this.volumeDetector;
        if (volumeDetector != null) {
            volumeDetector.reset();
        }
        VideoEncoder videoEncoder = this.videoEncoder;
        if (videoEncoder != null) {
            videoEncoder.stopAudioRecord();
            // The cancel task is queued only while video is still recording, so a stopRecordVideo
            // that already cleared the flag is not followed by a second stop.
            if (this.isRecordingVideo) {
                this.isRecordingVideo = false;
                TaskExecutor.execute(new CancelRecordTask(this));
            } else {
                Logger.debug("WbVideoAudioRecorder", "isRecordingVideo false,no more stop video encode");
            }
        } else {
            Logger.debug("WbVideoAudioRecorder", "cancelRecord video Encoder =null");
        }
        // The executor is shut down at the end of every cancel, including when no task was queued.
        TaskExecutor.shutdown();
    }
}
