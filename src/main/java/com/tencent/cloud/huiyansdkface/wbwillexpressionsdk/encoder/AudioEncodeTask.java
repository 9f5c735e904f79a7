/*
 * Encodes queued raw audio into AAC with the encoder's audio MediaCodec and writes the result to
 * the shared muxer, running on the thread that startAudioEncoding creates. Each pass takes one
 * frame from audioFrameQueue, queues it as codec input with a timestamp relative to
 * videoStartTime, then pulls at most one output buffer. The first format change registers the
 * audio track through addTrack, which can block until the video track is also present. The loop
 * ends when audioStopRequested is set, either by stopAudioRecord or by this task once recording
 * turns false.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

import android.media.MediaCodec;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.nio.Buffer;
import java.nio.ByteBuffer;

final class AudioEncodeTask implements Runnable {
    final VideoEncoder encoder;
    /**
     * When false, run returns at once, so the audio codec is never started and queued frames are
     * not consumed.
     */
    final boolean enabled;

    AudioEncodeTask(VideoEncoder videoEncoder, boolean enabled) {
        this.encoder = videoEncoder;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        if (this.enabled) {
            VideoEncoder videoEncoder = this.encoder;
            HyLogger.debug("WillVideoEncoder", "onAudioStart");
            // If the codec fails to start, the task returns before the loop and nothing drains the
            // frame queue.
            try {
                videoEncoder.audioCodec.start();
            } catch (Exception e) {
                e.printStackTrace();
                HyLogger.error("WillVideoEncoder", "onAudioStart error:" + e.toString());
                return;
            }
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Cleared before looping so a stop flag left over from an earlier session does not end
            // this one immediately.
            videoEncoder.audioStopRequested = false;
            while (true) {
                String message;
                if (!videoEncoder.audioStopRequested) {
                    VideoEncoder.AudioFrame audioFrame = videoEncoder.audioFrameQueue.poll();
                    if (audioFrame == null) {
                        try {
                            // An empty queue is polled again after 1 ms; an interrupt falls
                            // through to the error log below and the loop keeps going.
                            Thread.sleep(1);
                            continue;
                        } catch (InterruptedException e) {
                            message = e.getLocalizedMessage();
                        }
                    } else {
                        try {
                            byte[] data = audioFrame.data;
                            // Waits up to 10,000 µs (10 ms) for a free input buffer; if none
                            // comes, this frame is dropped but the output side below is still
                            // drained.
                            int dequeueInputBuffer = videoEncoder.audioCodec.dequeueInputBuffer(10000L);
                            if (dequeueInputBuffer >= 0) {
                                ByteBuffer inputBuffer = videoEncoder.getInputBuffer(VideoEncoder.TrackType.AudioType, dequeueInputBuffer);
                                ((Buffer) inputBuffer).clear();
                                ((Buffer) inputBuffer).limit(data.length);
                                inputBuffer.put(data);
                                // Until the video side sets videoStartTime, the buffer is handed
                                // back empty and the pass skips output draining, so early audio is
                                // discarded.
                                if (videoEncoder.videoStartTime == 0) {
                                    message = "video not started!return";
                                    HyLogger.warn("WillVideoEncoder", message);
                                    videoEncoder.audioCodec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0, 0);
                                    continue;
                                } else {
                                    // Both times come from the nanoTime clock; a frame captured
                                    // 40,000,000 ns after videoStartTime gets presentationTimeUs
                                    // 40,000.
                                    long elapsedNanos = audioFrame.timestampNanos - videoEncoder.videoStartTime;
                                    // A negative value means the frame was captured before video
                                    // started, so it is discarded like the case above.
                                    if (elapsedNanos < 0) {
                                        message = "video not started!";
                                        HyLogger.warn("WillVideoEncoder", message);
                                        videoEncoder.audioCodec.queueInputBuffer(dequeueInputBuffer, 0, 0, 0, 0);
                                        continue;
                                    } else {
                                        long presentationTimeUs = elapsedNanos / 1000L;
                                        // After stopEncoding clears recording, this frame goes in
                                        // with flag 4 and audioStopRequested is set, so the next
                                        // pass leaves the loop and AudioRecordTask stops reading.
                                        if (videoEncoder.recording) {
                                            videoEncoder.audioCodec.queueInputBuffer(dequeueInputBuffer, 0, data.length, presentationTimeUs, 0);
                                        } else {
                                            HyLogger.debug("WillVideoEncoder", "End of audio stream");
                                            videoEncoder.audioStopRequested = true;
                                            videoEncoder.audioCodec.queueInputBuffer(dequeueInputBuffer, 0, data.length, presentationTimeUs, 4);
                                        }
                                        // Counts each frame queued with data, including the final
                                        // flagged one.
                                        videoEncoder.audioPacketCount++;
                                    }
                                }
                            }
                            // Output is pulled once per input frame with the same 10 ms wait; -1
                            // means nothing was ready in that time.
                            int dequeueOutputBuffer = videoEncoder.audioCodec.dequeueOutputBuffer(bufferInfo, 10000L);
                            if (dequeueOutputBuffer == -1) {
                                HyLogger.info("WillVideoEncoder", "获得编码器输出缓存区超时");
                            } else {
                                if (dequeueOutputBuffer == -2) {
                                    HyLogger.debug("WillVideoEncoder", "audio INFO_OUTPUT_FORMAT_CHANGED,编码器输出缓存区格式改变，添加音频轨道到混合器");
                                    // This call can block until the video side adds its track and
                                    // the muxer starts.
                                    videoEncoder.addTrack(VideoEncoder.TrackType.AudioType, videoEncoder.audioCodec.getOutputFormat());
                                } else if (dequeueOutputBuffer >= 0) {
                                    // A buffer with flag bit 2 gets its size set to 0, so it is
                                    // released below without reaching the muxer.
                                    if ((bufferInfo.flags & 2) != 0) {
                                        HyLogger.info("WillVideoEncoder", "编码数据被消费，audio BufferInfo的size属性置0");
                                        bufferInfo.size = 0;
                                    }
                                    if (bufferInfo.size > 0) {
                                        ByteBuffer outputBuffer = videoEncoder.getOutputBuffer(VideoEncoder.TrackType.AudioType, dequeueOutputBuffer);
                                        if (outputBuffer != null) {
                                            ((Buffer) outputBuffer).position(bufferInfo.offset);
                                            ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                                            synchronized (videoEncoder.muxer) {
                                                videoEncoder.muxer.writeSampleData(videoEncoder.audioTrackIndex, outputBuffer, bufferInfo);
                                            }
                                        }
                                    }
                                    // Every dequeued output buffer goes back to the codec, written
                                    // or not, so the codec does not run out of output buffers.
                                    videoEncoder.audioCodec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                }
                            }
                            continue;
                        } catch (Exception e) {
                            e.printStackTrace();
                            message = e.toString();
                        }
                    }
                    HyLogger.error("WillVideoEncoder", message);
                } else {
                    HyLogger.debug("WillVideoEncoder", "Audio encoder stop");
                    return;
                }
            }
        }
    }
}
