package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.logging.core.Logger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.AudioCache;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.RecordConfig;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.media.VolumeCallback;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.util.TaskExecutor;

import java.io.File;
import java.io.IOException;

public final class VideoAudioRecorder {

    public VolumeCallback volumeCallback;
    public VolumeDetector volumeDetector;
    public AudioCache audioCache;
    public boolean isRecordingVideo;
    public VideoEncoder videoEncoder;
    public String outputPath;
    public RecordConfig recordConfig = new RecordConfig();
    public volatile boolean isDetectingVolume;
    public boolean isCachingAudio;
    public VolumeDetector.Listener muteListener = new MuteStateListener(this);
    public VideoEncoder.DataListener dataListener = new AudioDataListener(this);

    /**
     * The flag is cleared before the task is queued, so a later cancelRecord does not queue a
     * second stop task.
     */
    public final void stopRecordVideo() {
        Logger.info("WbVideoAudioRecorder", "stopRecordVideo");
        this.isRecordingVideo = false;
        TaskExecutor.execute(new StopVideoTask(this));
    }

    /**
     * Deletes the contents of a directory. The directory itself is kept. A null or unlistable file
     * does nothing.
     */
    public final void deleteRecursively(File file) {
        if (file != null) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File file2 : listFiles) {
                    if (file2.isDirectory()) {
                        deleteRecursively(file2);
                        try {
                            // The children are deleted first, because File.delete fails on a
                            // non-empty directory.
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
        // Both flags are cleared first, so chunks still arriving from the encoder stop touching
        // the cache and detector while they are released.
        this.isCachingAudio = false;
        this.isDetectingVolume = false;
        AudioCache audioCache = this.audioCache;
        if (audioCache != null) {
            if (audioCache.buffer != null) {
                try {
                    audioCache.buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Setting the buffer to null lets a later write create a fresh buffer instead of
                // writing to a closed one.
                audioCache.buffer = null;
            }
            this.audioCache = null;
        }
        VolumeDetector volumeDetector = this.volumeDetector;
        if (volumeDetector != null) {
            volumeDetector.release();
        }
        VideoEncoder videoEncoder = this.videoEncoder;
        if (videoEncoder != null) {
            videoEncoder.stop();
            // The cancel task is queued only while video is still recording. After
            // stopRecordVideo, the stop task already covers it.
            if (this.isRecordingVideo) {
                this.isRecordingVideo = false;
                TaskExecutor.execute(new CancelVideoTask(this));
            } else {
                Logger.debug("WbVideoAudioRecorder", "isRecordingVideo false,no more stop video encode");
            }
        } else {
            Logger.debug("WbVideoAudioRecorder", "cancelRecord video Encoder =null");
        }
        // The executor is shut down last, after the cancel task has been queued.
        TaskExecutor.shutdown();
    }
}
