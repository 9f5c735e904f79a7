/*
 * Holds the state of a volume detection pass: a threshold, two time limits, counters, flags and a
 * listener, with only reset and finishDetect acting on it here. finishDetect reports a result at
 * most once. reset also marks the pass finished, so no result is delivered after it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

public final class VolumeDetector {

    //静音阈值下限
    double threshold;


    public static int MODE_A = 3;
    public static int MODE_B = 2;

    //最后一段持续时间
    long durationMs;
    //检测超时时间
    long timeoutMs;

    //检测结果监听
    VolumeDetector.DetectListener listener;

    //是否开启检测
    public boolean active = true;
    public boolean enabled = true;
    int sampleCount;
    int peakCount;

    //开始检测时间
    public long startTime;

    long lastTime;

    //检测结果
    private int result = 0;

    //是否使用扬声器
    boolean useSpeaker;

    public boolean stopped = false;
    public boolean isMute;
    public boolean resetMuteStart;
    public boolean hasSound;

    public boolean finished = false;

    public interface DetectListener {

        void onDetectResult(int result);

        void onDetectState(boolean pass);
    }

    /**
     * value8k is stored as durationMs and value16k as timeoutMs.
     */
    public VolumeDetector(double threshold, long value8k, long value16k, boolean useSpeaker, DetectListener listener) {
        this.threshold = threshold;
        this.durationMs = value8k;
        this.timeoutMs = value16k;
        this.useSpeaker = useSpeaker;
        this.listener = listener;
    }

    public final void reset() {
        this.finished = true;
        this.peakCount = 0;
        this.active = true;
        this.sampleCount = 0;
    }

    /**
     * The first call stores the result and notifies the listener, then drops it. With no listener,
     * the result is still stored and the pass is marked finished. Later calls only log.
     */
    public final void finishDetect(int result) {
        if (!finished) {
            HyLogger.info("VolumeDetector", "detect finish:" + result);
            finished = true;
            this.result = result;
            if (this.listener != null) {
                this.listener.onDetectResult(this.result);
                this.listener = null;
            }
        } else {
            HyLogger.warn("VolumeDetector", "already finish detect!");
        }
    }
}
