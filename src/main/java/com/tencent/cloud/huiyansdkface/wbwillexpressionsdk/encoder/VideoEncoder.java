/*
 * Coordinates recording of video with optional audio into one MediaMuxer file. videoCodec, muxer
 * and outputFile are public fields that callers assign; only the audio codec is created here.
 * startAudioEncoding launches an AudioRecordTask thread that fills audioFrameQueue and an
 * AudioEncodeTask thread that encodes it. Both sides register their formats through addTrack,
 * which starts the muxer under muxerLock once every expected track is present. stopEncoding clears
 * recording, counts down stopLatch and calls release, which stops the codecs, joins the audio
 * thread, finalises the muxer and resets per-recording state.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.util.Log;

import com.tencent.cloud.huiyansdkface.facelight.provider.VideoEncodeCallback;
import com.tencent.cloud.huiyansdkface.record.WeWrapMp4Jni;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

public final class VideoEncoder {
    public static int recorderCount;
    public static int encoderState;
    private Thread audioThread;
    private int audioSampleRate;
    /**
     * Zero means video has not started, and audio frames are discarded until it is set. It must
     * use the System.nanoTime clock, because audio frames are stamped with it. release resets it
     * to 0.
     */
    public long videoStartTime;
    public AudioDataListener frameListener;
    public File outputFile;
    public MediaCodec videoCodec;
    MediaCodec audioCodec;
    public MediaMuxer muxer;
    /**
     * Counted down once by stopEncoding while holding latchLock.
     */
    public CountDownLatch stopLatch;
    public int frameCount;
    public byte[] spsBuffer;
    public byte[] ppsBuffer;
    public byte[] vpsBuffer;
    public int videoTrackIndex;
    int audioTrackIndex;
    public ConcurrentLinkedQueue<VideoFrame> videoFrameQueue;
    /**
     * Unbounded hand-off queue from the record thread to the encode thread.
     */
    ConcurrentLinkedQueue<AudioFrame> audioFrameQueue;
    /**
     * Guarded by muxerLock; once true, addTrack ignores further calls until release clears it.
     */
    private boolean muxerStarted;
    /**
     * Sets how many tracks addTrack waits for: two when true, one otherwise. It is set at the
     * start of startAudioEncoding and cleared on any failure there.
     */
    private boolean hasAudio;
    AudioRecord audioRecord;
    public final Object latchLock;
    /**
     * Guards track registration, the muxer start and the whole release sequence.
     */
    private final Object muxerLock;
    public WeWrapMp4Jni mp4Wrapper;
    /**
     * Both constructors leave this true; when it is false, startAudioEncoding returns false and
     * stopEncoding does nothing.
     */
    public boolean enabled;
    public int encodedFrames;
    int audioPacketCount;
    private int trackCount;
    public boolean encodingFinished;
    private boolean paused;
    /**
     * Set once audio encoding is configured and cleared by stopEncoding; the next audio frame
     * after it turns false is sent as end of stream.
     */
    public boolean recording;
    /**
     * Read by both audio loops; set by stopAudioRecord or by AudioEncodeTask at end of stream, and
     * reset when the encode task starts.
     */
    boolean audioStopRequested;
    public int colorFormat;
    public int bitRate;
    public boolean finished;
    public VideoEncodeCallback callback;
    public static int frameWidth;
    public static int frameHeight;
    public int rotation;
    public byte[] outputFrame;
    public byte[] workBuffer;
    public byte[] swapBuffer;
    public final YuvConverter yuvConverter = new YuvConverter();
    public boolean keyFrameWritten;
    public boolean encoderStarted;

    /**
     * Leaves callback null, so release logs instead of reporting the output file.
     */
    public VideoEncoder() {
        this.videoFrameQueue = new ConcurrentLinkedQueue<VideoFrame>();
        this.audioFrameQueue = new ConcurrentLinkedQueue<AudioFrame>();
        this.muxerStarted = false;
        this.hasAudio = false;
        this.audioRecord = null;
        this.latchLock = new Object();
        this.muxerLock = new Object();
        this.mp4Wrapper = new WeWrapMp4Jni();
        this.enabled = false;
        this.encodedFrames = 0;
        this.audioPacketCount = 0;
        this.trackCount = 0;
        this.encodingFinished = false;
        this.paused = false;
        this.recording = false;
        this.colorFormat = 21;
        this.bitRate = 0;
        this.finished = false;
        this.enabled = true;
    }

    /**
     * Same setup, plus a callback that receives outputFile when release is asked to notify.
     */
    public VideoEncoder(VideoEncodeCallback callback) {
        this.videoFrameQueue = new ConcurrentLinkedQueue<VideoFrame>();
        this.audioFrameQueue = new ConcurrentLinkedQueue<AudioFrame>();
        this.muxerStarted = false;
        this.hasAudio = false;
        this.audioRecord = null;
        this.latchLock = new Object();
        this.muxerLock = new Object();
        this.mp4Wrapper = new WeWrapMp4Jni();
        this.enabled = false;
        this.encodedFrames = 0;
        this.audioPacketCount = 0;
        this.trackCount = 0;
        this.encodingFinished = false;
        this.paused = false;
        this.recording = false;
        this.colorFormat = 21;
        this.bitRate = 0;
        this.finished = false;
        this.callback = callback;
        this.enabled = true;
    }

    /**
     * Returns the first entry in the codec's own color format list that is one of the five
     * accepted values, so the codec's order wins: a list of 19 then 21 gives 19. Returns 0 when
     * none match.
     */
    public static int selectColorFormat(MediaCodecInfo mediaCodecInfo, String mimeType) {
        boolean supported;
        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(mimeType);
        for (int i = 0; i < capabilitiesForType.colorFormats.length; i++) {
            int format = capabilitiesForType.colorFormats[i];
            HyLogger.debug("WillVideoEncoder", "found colorformat: ".concat(String.valueOf(format)));
            if (format == 21 || format == 20 || format == 19 || format == 39 || format == 2130706688) {
                supported = true;
            } else {
                supported = false;
                continue;
            }
            if (supported) {
                return format;
            }
        }
        return 0;
    }

    /**
     * Scans the codecs in MediaCodecList order and returns the first encoder with a
     * case-insensitive match, so "VIDEO/AVC" matches "video/avc". Returns null when none match.
     */
    public static MediaCodecInfo findEncoderForMime(String mimeType) {
        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfoAt = MediaCodecList.getCodecInfoAt(i);
            if (codecInfoAt.isEncoder()) {
                String[] supportedTypes = codecInfoAt.getSupportedTypes();
                for (int typeIndex = 0; typeIndex < supportedTypes.length; typeIndex++) {
                    if (supportedTypes[typeIndex].equalsIgnoreCase(mimeType)) {
                        return codecInfoAt;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Tears down in a fixed order while holding muxerLock: the video codec, then the audio codec,
     * then the muxer. A failed stop is logged and the object is still released.
     */
    private void release(boolean notifyCallback) {
        HyLogger.debug("WillVideoEncoder", "release:".concat(String.valueOf(notifyCallback)));
        synchronized (this.muxerLock) {
            if (this.videoCodec != null) {
                try {
                    this.videoCodec.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                    HyLogger.warn("WillVideoEncoder", "videoEncoder stop failed:" + e.toString());
                }
                this.videoCodec.release();
                this.videoCodec = null;
                HyLogger.debug("WillVideoEncoder", "RELEASE Video CODEC");
            }
            if (this.audioCodec != null) {
                try {
                    // Joining first lets AudioEncodeTask finish its last pass before its codec
                    // stops; this blocks until audioStopRequested ends that loop.
                    this.audioThread.join();
                    this.audioCodec.stop();
                } catch (Exception e) {
                    HyLogger.warn("WillVideoEncoder", e.toString());
                    e.printStackTrace();
                }
                this.audioCodec.release();
                this.audioCodec = null;
                HyLogger.debug("WillVideoEncoder", "RELEASE Audio CODEC");
            }
            if (this.muxer != null) {
                try {
                    this.muxer.stop();
                    this.muxer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                    HyLogger.error("WillVideoEncoder", "media muxer stop failed:" + e.getLocalizedMessage());
                }
                // The callback runs only when a muxer existed, and it runs even if stopping the
                // muxer failed.
                if (notifyCallback) {
                    if (this.callback != null) {
                        HyLogger.debug("WillVideoEncoder", "encoder callback video");
                        this.callback.onVideoEncoded(this.outputFile);
                    } else {
                        HyLogger.debug("WillVideoEncoder", "encoder callback null");
                    }
                }
                // Per-recording state is reset only in this branch, so a release without a muxer
                // leaves the counters and videoStartTime as they were.
                this.muxer = null;
                this.muxerStarted = false;
                this.finished = false;
                this.videoStartTime = 0;
                this.encodedFrames = 0;
                this.audioPacketCount = 0;
                this.vpsBuffer = null;
                this.spsBuffer = null;
                this.ppsBuffer = null;
                HyLogger.debug("WillVideoEncoder", "RELEASE MUXER");
            }
        }
    }

    /**
     * On API 21 and above this uses the per-index getter, and on older releases the buffer array.
     * The index must come from the same codec's dequeueInputBuffer.
     */
    public final ByteBuffer getInputBuffer(TrackType trackType, int i) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (trackType == TrackType.VideoType) {
                return this.videoCodec.getInputBuffer(i);
            }
            return this.audioCodec.getInputBuffer(i);
        } else if (trackType == TrackType.VideoType) {
            return this.videoCodec.getInputBuffers()[i];
        } else {
            return this.audioCodec.getInputBuffers()[i];
        }
    }

    /**
     * The listener is cleared before the flag so the record thread stops calling it. The flag ends
     * both audio loops without sending an end-of-stream buffer.
     */
    public final void stopAudioRecord() {
        HyLogger.info("WillVideoEncoder", "stopAudioRecord");
        this.frameListener = null;
        this.audioStopRequested = true;
    }

    /**
     * Both encoders call this on their format change. With hasAudio true and video arriving first,
     * trackCount becomes 1 and the caller waits on muxerLock, which releases the lock. The audio
     * call then makes it 2, starts the muxer and wakes the waiter. A second call for the same type
     * before the start adds another track and counts toward the threshold.
     */
    public final void addTrack(TrackType trackType, MediaFormat mediaFormat) {
        synchronized (this.muxerLock) {
            if (!this.muxerStarted) {
                if (trackType == TrackType.VideoType) {
                    this.videoTrackIndex = this.muxer.addTrack(mediaFormat);
                    this.trackCount++;
                }
                if (trackType == TrackType.AudioType) {
                    this.audioTrackIndex = this.muxer.addTrack(mediaFormat);
                    this.trackCount++;
                }
                if ((this.hasAudio && this.trackCount >= 2) || (!this.hasAudio && this.trackCount > 0)) {
                    HyLogger.debug("WillVideoEncoder", "Media muxer is starting..." + String.valueOf(trackType));
                    this.muxer.start();
                    this.muxerStarted = true;
                    this.muxerLock.notifyAll();
                } else if (this.hasAudio) {
                    try {
                        // An interrupt is swallowed and the method returns with the muxer possibly
                        // not started.
                        this.muxerLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    public final void stopEncoding(boolean notifyCallback) {
        HyLogger.info("WillVideoEncoder", "Stopping encoding");
        // Cleared before any check, so the audio encode task still marks end of stream even if
        // this call returns early.
        this.recording = false;
        if (!this.enabled) {
            HyLogger.warn("WillVideoEncoder", "no need work,quit");
        } else if (this.videoCodec == null || this.muxer == null) {
            Log.i("WillVideoEncoder", "Failed to stop encoding since it never started");
        } else {
            HyLogger.info("WillVideoEncoder", "no more frames!");
            this.encodingFinished = true;
            synchronized (this.latchLock) {
                // The count check keeps a repeated stop from counting the latch below the one
                // pending waiter release.
                if (this.stopLatch != null && this.stopLatch.getCount() > 0) {
                    this.stopLatch.countDown();
                }
            }
            release(notifyCallback);
        }
    }

    /**
     * The recorder thread starts before the encode thread, and audioThread is kept so release can
     * join it. Passing false for startEncoder makes the encode task return without starting the
     * codec.
     */
    public final boolean startAudioEncoding(boolean startEncoder, int audioBitRate, int sampleRate, int audioSource) {
        if (!this.enabled) {
            return false;
        }
        HyLogger.debug("WillVideoEncoder", "startAudioEncoding:bitRate=" + audioBitRate + ",sampleRate=" + sampleRate + ",audioSrc=" + audioSource);
        // Set before anything else so addTrack waits for the audio track; every failure path below
        // resets it.
        this.hasAudio = true;
        try {
            this.audioCodec = MediaCodec.createEncoderByType("audio/mp4a-latm");
            MediaFormat createAudioFormat = MediaFormat.createAudioFormat("audio/mp4a-latm", sampleRate, 1);
            createAudioFormat.setInteger("aac-profile", 2);
            createAudioFormat.setInteger("bitrate", audioBitRate);
            createAudioFormat.setInteger("max-input-size", 16384);
            this.audioSampleRate = sampleRate;
            this.audioCodec.configure(createAudioFormat, null, null, 1);
            this.recording = true;
            int minBufferSize = AudioRecord.getMinBufferSize(this.audioSampleRate, 16, 2);
            // Uses twice the minimum but caps it at 16,384 bytes, never going below the minimum:
            // 1,280 gives 2,560, 9,000 gives 16,384, and 20,000 gives 20,000.
            int min = Math.min(16384, minBufferSize * 2);
            if (min < minBufferSize) {
                min = minBufferSize;
            }
            HyLogger.info("WillVideoEncoder", "Audio init：minAudioSize=" + minBufferSize + "，bufferSize=" + min);
            this.audioRecord = new AudioRecord(audioSource, this.audioSampleRate, 16, 2, min);
            int state = this.audioRecord.getState();
            boolean initialized = true;
            // Any state other than 1 counts as a failed recorder, and no thread is started.
            if (state != 1) {
                HyLogger.info("WillVideoEncoder", "Audio recorder init failed:".concat(String.valueOf(state)));
                initialized = false;
            }
            if (!initialized) {
                this.hasAudio = false;
                return false;
            }
            new Thread(new AudioRecordTask(this)).start();
            this.audioThread = new Thread(new AudioEncodeTask(this, startEncoder));
            this.audioThread.start();
        } catch (Exception e) {
            HyLogger.error("WillVideoEncoder", "startAudioEncoding failed:" + e.toString());
            HyLogger.error("WillVideoEncoder", Log.getStackTraceString(e.getCause()));
            e.printStackTrace();
            this.hasAudio = false;
            return false;
        }
        // false means disabled, a recorder init failure or a caught exception.
        return true;
    }

    /**
     * Output counterpart of getInputBuffer, with the same API-level split and index rule.
     */
    public final ByteBuffer getOutputBuffer(TrackType trackType, int i) {
        if (Build.VERSION.SDK_INT >= 21) {
            if (trackType == TrackType.VideoType) {
                return this.videoCodec.getOutputBuffer(i);
            }
            return this.audioCodec.getOutputBuffer(i);
        } else if (trackType == TrackType.VideoType) {
            return this.videoCodec.getOutputBuffers()[i];
        } else {
            return this.audioCodec.getOutputBuffers()[i];
        }
    }

    /**
     * A raw frame with its capture time in nanoseconds.
     */
    public final class VideoFrame {
        public long timestampNanos = 0;
        public byte[] data;

        public VideoFrame(long timestampNanos, byte[] data) {
            this.timestampNanos = timestampNanos;
            this.data = data;
        }
    }

    /**
     * Selects the codec in the buffer getters and the track slot in addTrack.
     */
    public enum TrackType {
        VideoType,
        AudioType
    }

    /**
     * A raw audio read with its System.nanoTime capture stamp, compared against videoStartTime.
     */
    final class AudioFrame {
        long timestampNanos = 0;
        byte[] data;

        public AudioFrame(long timestampNanos, byte[] data) {
            this.timestampNanos = timestampNanos;
            this.data = data;
        }
    }

    /**
     * Receives each raw buffer on the record thread, right after it is queued.
     */
    public interface AudioDataListener {
        void onAudioData(byte[] data);
    }
}
