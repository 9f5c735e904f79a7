/*
 * Wraps the native pose detector. start records the frame rotation and marks the session as
 * started. detectPose passes each frame, with that rotation, to the native call. stop resets
 * native detection.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

public class PoseDetector {

    private static final String TAG = "B";

    /**
     * Default frame size, overwritten by the width and height passed to each detectPose call.
     */
    public int width = 1280;
    public int height = 720;
    // Passed to the native pose detection on every frame
    public int rotation;
    public boolean started = false;

    public void prepare() {
    }

    public void start(final int rotation, final PoseDetectInterface.StartCallback callback) {
        // A repeated start is not rejected: it only logs, then overwrites rotation and still calls
        // onStart.
        if (started) {
            HyLogger.w(TAG, "Restart FaceDetect process. YTPoseDetectInterface.stop() should be called before the next start,"
                    + " or maybe camera's parameter may be setting wrong.");
        }
        this.rotation = rotation;
        started = true;
        callback.onStart();
    }

    public int detectPose(float[] targetLandmarks, float[] poseResult, int poseSize, byte[] bgrInput, int width,
                          int height, float maxVectorErr, float pitchThreshold, float yawThreshold, int isNormalizedLandmark,
                          int getLogLevel) {
        this.width = width;
        this.height = height;
        return YTPoseDetectJNIInterface.poseDetect(targetLandmarks, poseResult, poseSize, bgrInput, width, height,
                rotation,
                maxVectorErr, pitchThreshold, yawThreshold, isNormalizedLandmark, getLogLevel);
    }


    public void stop() {
        // The guard means a second stop, or a stop without a start, skips the native reset.
        if (started) {
            started = false;
            YTPoseDetectJNIInterface.resetDetect();
        }
    }

    public void release() {
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
}
