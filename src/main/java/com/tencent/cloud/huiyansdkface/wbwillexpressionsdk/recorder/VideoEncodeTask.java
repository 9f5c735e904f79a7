/*
 * Sets up recording: audio encoding starts first, then an MPEG-4 muxer is created and, if the
 * video encoder is enabled, an H.264 MediaCodec is selected, configured and started. The returned
 * Boolean is only the audio start result. A failure in any video step is logged and leaves
 * encoderStarted false, which keeps EncodeFrameTask from encoding. Setup fills the shared frame
 * size, rotation, color format and the three frame buffers that EncodeFrameTask uses for every
 * frame.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.EncodeConfig;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;

import java.io.File;
import java.util.concurrent.Callable;

public final class VideoEncodeTask implements Callable {
    final VideoAudioRecorder recorder;

    public VideoEncodeTask(VideoAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final Object call() throws Exception {
        // Uses the config's audio bit rate, sample rate and channel count; if audio fails to
        // start, nothing else is set up and false is returned.
        boolean success = this.recorder.videoEncoder.startAudioEncoding(true, this.recorder.config.audioBitRate, this.recorder.config.sampleRate, this.recorder.config.channelCount);
        if (success) {
            VideoEncoder videoEncoder = this.recorder.videoEncoder;
            EncodeConfig encodeConfig = this.recorder.config;
            File file = new File(this.recorder.outputPath);
            int width = encodeConfig.width;
            int height = encodeConfig.height;
            int rotation = encodeConfig.rotation;
            int bitRate = encodeConfig.videoBitRate;
            int frameRate = encodeConfig.frameRate;
            int iFrameInterval = encodeConfig.channelCount;
            try {
                // Any earlier file at the output path is deleted first; the result of the delete
                // is not checked.
                file.delete();
                String path = file.getCanonicalPath();
                // A muxer already on the encoder is reused. If path resolution or muxer creation
                // throws, the task returns true with no video setup.
                if (videoEncoder.muxer == null) {
                    videoEncoder.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return success;
            }
            HyLogger.debug("WillVideoEncoder", "startEncoding:" + width + "," + height + ",bitrate=" + bitRate);
            if (videoEncoder.enabled) {
                // Each break out of this block skips the remaining steps, so encoderStarted stays
                // false.
                videoSetup:
                {
                    // These dimensions are static, shared by every VideoEncoder, and read by
                    // EncodeFrameTask when rotating.
                    VideoEncoder.frameWidth = width;
                    VideoEncoder.frameHeight = height;
                    videoEncoder.rotation = rotation;
                    //YUV420一帧的字节数
                    int frameSize = width * height * 3 / 2;
                    // One YUV 4:2:0 frame: 640x480 gives 640*480*3/2 = 460,800 bytes.
                    // EncodeFrameTask copies all of outputFrame into each codec input buffer.
                    videoEncoder.workBuffer = new byte[frameSize];
                    videoEncoder.swapBuffer = new byte[frameSize];
                    videoEncoder.outputFrame = new byte[frameSize];
                    videoEncoder.outputFile = file;
                    try {
                        String path = file.getCanonicalPath();
                        HyLogger.debug("WillVideoEncoder", "new MediaMuxer");
                        if (videoEncoder.muxer == null) {
                            videoEncoder.muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        HyLogger.warn("WillVideoEncoder", "Unable to get path for " + file + "," + ex.toString());
                        break videoSetup;
                    }
                    HyLogger.debug("WillVideoEncoder", "selectCodec");
                    // Without a codec able to encode video/avc, video is not set up.
                    MediaCodecInfo codecInfo = VideoEncoder.findEncoderForMime("video/avc");
                    if (codecInfo == null) {
                        HyLogger.error("WillVideoEncoder", "Unable to find an appropriate codec for video/avc");
                        break videoSetup;
                    }
                    HyLogger.info("WillVideoEncoder", "found codec: " + codecInfo.getName());
                    // Semi-planar YUV420 is the fallback if selectColorFormat throws; the chosen
                    // value goes into the format and into EncodeFrameTask's conversion.
                    videoEncoder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                    try {
                        videoEncoder.colorFormat = VideoEncoder.selectColorFormat(codecInfo, "video/avc");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        HyLogger.error("WillVideoEncoder", "Unable to find color format use default");
                        videoEncoder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
                    }
                    try {
                        videoEncoder.videoCodec = MediaCodec.createByCodecName(codecInfo.getName());
                        HyLogger.debug("WillVideoEncoder", "Create videoEncoder createByCodecName");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        HyLogger.warn("WillVideoEncoder", "Unable to create MediaCodec " + ex.toString());
                        break videoSetup;
                    }
                    try {
                        // Height is given as width and width as height, matching frames that
                        // EncodeFrameTask turns a quarter turn and converts with swapped
                        // dimensions.
                        MediaFormat format = MediaFormat.createVideoFormat("video/avc", VideoEncoder.frameHeight, VideoEncoder.frameWidth);
                        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
                        format.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate);
                        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, videoEncoder.colorFormat);
                        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
                        // No surface or crypto, so input arrives as byte buffers. configure and
                        // start share one try, so a failure in either skips encoderStarted.
                        videoEncoder.videoCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                        videoEncoder.videoCodec.start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        HyLogger.error("WillVideoEncoder", "encoder configure failed:" + ex.toString());
                        break videoSetup;
                    }
                    HyLogger.info("WillVideoEncoder", "Initialization complete. Starting encoder..." + Thread.currentThread().getName());
                    // Set last, because EncodeFrameTask takes it to mean videoCodec is configured
                    // and started.
                    videoEncoder.encoderStarted = true;
                }
            }
            //让出当前线程时间片
            try {
                Thread.sleep(0);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        // True whenever audio started, whether or not video setup succeeded.
        return success;
    }
}
