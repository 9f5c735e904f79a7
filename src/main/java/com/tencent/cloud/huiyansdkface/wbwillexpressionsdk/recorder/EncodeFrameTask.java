/*
 * Encodes at most one queued NV21 frame per run to H.264 and writes the encoded output to the
 * shared muxer. It acts only while the recorder is recording and the video encoder is enabled and
 * started. Each run rotates the frame, converts it to the codec's color format, and queues it with
 * a timestamp relative to the first frame. It then pulls at most one output buffer. Errors within
 * a frame are logged and that frame is dropped.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.YuvRotator;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

public final class EncodeFrameTask implements Runnable {

    final VideoAudioRecorder recorder;

    public EncodeFrameTask(VideoAudioRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        if (this.recorder.isRecordingVideo) {

            VideoEncoder videoEncoder = this.recorder.videoEncoder;
            if (videoEncoder == null) {
                return;
            }
            //视频视频录制
            if (videoEncoder.enabled && videoEncoder.encoderStarted
                    && (!videoEncoder.encodingFinished || videoEncoder.videoFrameQueue.size() != 0)) {
                // Once encodingFinished is set, frames are still taken while the queue is
                // non-empty, so queued frames drain. A frame with null or empty data counts as no
                // frame.
                VideoEncoder.VideoFrame frame = videoEncoder.videoFrameQueue.poll();
                byte[] data = frame != null ? frame.data : null;
                if (data == null || data.length == 0) {
                    //队列为空时等待新帧
                    synchronized (videoEncoder.latchLock) {
                        // Each wait gets a fresh single-count latch, since a CountDownLatch cannot
                        // be reused after reaching zero; it is created under latchLock.
                        videoEncoder.stopLatch = new CountDownLatch(1);
                    }
                    try {
                        // Blocks with no timeout until the latch is counted down elsewhere; an
                        // interrupt ends the wait early and is only printed.
                        videoEncoder.stopLatch.await();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    frame = videoEncoder.videoFrameQueue.poll();
                    data = frame != null ? frame.data : null;
                }
                if (data != null) {
                    try {
                        int width = VideoEncoder.frameWidth;
                        int height = VideoEncoder.frameHeight;
                        // The rotation string must parse as an integer, otherwise the frame is
                        // dropped through the catch below. Only 90 and 270 rotate; any other value
                        // logs a warning and leaves the frame as is.
                        int rotate = Integer.parseInt(Param.getRolateInfo());
                        if (rotate == 90) {
                            data = YuvRotator.rotateNv21Clockwise(data, width, height);
                        } else if (rotate == 270) {
                            data = YuvRotator.rotateNv21CounterClockwise(data, width, height);
                        } else {
                            HyLogger.warn("WillVideoEncoder", "other ori:" + rotate);
                        }
                        // Height is passed before width, matching the quarter-turn rotation above
                        // and the encoder format's swapped dimensions; the result lands in the
                        // preallocated outputFrame.
                        videoEncoder.yuvConverter.convert(data, videoEncoder.outputFrame, height, width,
                                videoEncoder.colorFormat, videoEncoder.rotation, videoEncoder.workBuffer, videoEncoder.swapBuffer);
                        byte[] output = videoEncoder.outputFrame;
                        // Waits up to 10,000 microseconds (10 ms) for an input slot. If none is
                        // free the frame is dropped, but an output buffer is still pulled below.
                        int inputIndex = videoEncoder.videoCodec.dequeueInputBuffer(10000L);
                        // The time origin is taken while no frame has been queued yet, so if the
                        // first frame finds no input slot, the next frame becomes the origin.
                        if (videoEncoder.frameCount == 0) {
                            videoEncoder.videoStartTime = frame.timestampNanos;
                        }
                        // Nanoseconds to microseconds: a frame 33,333,333 ns after the first gets
                        // pts 33,333.
                        long pts = (frame.timestampNanos - videoEncoder.videoStartTime) / 1000L;
                        if (inputIndex >= 0) {
                            ByteBuffer inputBuffer = videoEncoder.getInputBuffer(VideoEncoder.TrackType.VideoType, inputIndex);
                            inputBuffer.clear();
                            inputBuffer.put(output);
                            videoEncoder.videoCodec.queueInputBuffer(inputIndex, 0, output.length, pts, 0);
                            videoEncoder.frameCount++;
                        }
                        // Only one output buffer is taken per run, so encoded output can trail
                        // input.
                        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                        int outputIndex = videoEncoder.videoCodec.dequeueOutputBuffer(bufferInfo, 10000L);
                        if (outputIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                            HyLogger.error("WillVideoEncoder",
                                    "video No output from encoder available,\u83b7\u5f97\u7f16\u7801\u5668\u8f93\u51fa\u7f13\u5b58\u533a\u8d85\u65f6");
                        } else if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                            // The new format is registered as the video track; the writes below
                            // use videoTrackIndex.
                            MediaFormat outputFormat = videoEncoder.videoCodec.getOutputFormat();
                            videoEncoder.addTrack(VideoEncoder.TrackType.VideoType, outputFormat);
                            HyLogger.info("WillVideoEncoder",
                                    "\u7f16\u7801\u5668\u8f93\u51fa\u7f13\u5b58\u533a\u683c\u5f0f\u6539\u53d8\uff0c\u6dfb\u52a0\u89c6\u9891\u8f68\u9053\u5230\u6df7\u5408\u5668");
                        } else if (outputIndex < 0) {
                            HyLogger.error("WillVideoEncoder",
                                    "unexpected result from encoder.dequeueOutputBuffer: " + outputIndex);
                        } else {
                            ByteBuffer outputBuffer = videoEncoder.getOutputBuffer(VideoEncoder.TrackType.VideoType, outputIndex);
                            if (outputBuffer == null) {
                                HyLogger.error("WillVideoEncoder", "encoderOutputBuffer " + outputIndex + " was null");
                            } else {
                                outputBuffer.position(bufferInfo.offset);
                                outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
                                //H.264 NAL单元类型: 5=IDR, 7=SPS, 8=PPS
                                int nalType = outputBuffer.get(4) & 0x1f;
                                // On models whose name contains the string tested here, every
                                // output buffer is written, parameter sets included. Elsewhere,
                                // SPS and PPS buffers are skipped, and non-IDR frames are written
                                // only after an IDR has been, so the track starts at a key frame.
                                // The type is the low five bits of absolute byte 4, the header
                                // after a four-byte start code.
                                String deviceModel = Param.getDeviceModel();
                                if ((TextUtils.isEmpty(deviceModel) ? "" : deviceModel).contains("Pixel")) {
                                    synchronized (videoEncoder.muxer) {
                                        // Each write holds the muxer's monitor, so it cannot
                                        // interleave with other code that locks the same muxer.
                                        videoEncoder.muxer.writeSampleData(videoEncoder.videoTrackIndex, outputBuffer, bufferInfo);
                                    }
                                } else if (nalType == 7 || nalType == 8) {
                                    HyLogger.info("WillVideoEncoder",
                                            "------PPS\u3001SPS\u5e27(\u975e\u56fe\u50cf\u6570\u636e)\uff0c\u5ffd\u7565-------");
                                } else if (nalType == 5) {
                                    synchronized (videoEncoder.muxer) {
                                        videoEncoder.muxer.writeSampleData(videoEncoder.videoTrackIndex, outputBuffer, bufferInfo);
                                    }
                                    // Opens the way for later non-key frames; nothing here clears
                                    // it.
                                    videoEncoder.keyFrameWritten = true;
                                } else if (videoEncoder.keyFrameWritten) {
                                    synchronized (videoEncoder.muxer) {
                                        videoEncoder.muxer.writeSampleData(videoEncoder.videoTrackIndex, outputBuffer, bufferInfo);
                                    }
                                }
                            }
                            // Every non-negative index goes back to the codec, even when its
                            // buffer was null, so output buffers are not used up.
                            videoEncoder.videoCodec.releaseOutputBuffer(outputIndex, false);
                        }
                    } catch (Exception e) {
                        // The whole stack trace is rendered to a string for HyLogger; the frame
                        // itself is lost.
                        StringWriter stringWriter = new StringWriter();
                        PrintWriter printWriter = new PrintWriter(stringWriter);
                        e.printStackTrace(printWriter);
                        String stackTrace = stringWriter.toString();
                        try {
                            stringWriter.close();
                            printWriter.close();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        HyLogger.error("WillVideoEncoder", stackTrace);
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
