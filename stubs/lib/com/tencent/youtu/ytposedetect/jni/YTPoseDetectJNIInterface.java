// Stand-in for YouTu's native pose detection (YTPoseDetectJNIInterface), which ships only as a native library
// inside the face SDK's AAR. A plain stand-in: it judges no pose; every frame with a face passes, and the
// recording the native part keeps is done once a frame has passed.
package com.tencent.youtu.ytposedetect.jni;

public class YTPoseDetectJNIInterface {
    private static volatile boolean recordingDone;

    public interface IYtLoggerListener {
        void log(String tag, String msg);
    }

    /** 1 when the pose passes; the result array gets the pitch, yaw and roll (all 0 here). */
    public static int poseDetect(float[] landmarks, float[] poseResult, int poseSize, byte[] frame, int width,
                                 int height, int rotation, float maxVectorErr, float pitchThreshold,
                                 float yawThreshold, int normalized, int logLevel) {
        if (landmarks == null || landmarks.length == 0) {
            return 0;
        }
        for (int i = 0; i < Math.min(poseSize, poseResult == null ? 0 : poseResult.length); i++) {
            poseResult[i] = 0f;
        }
        recordingDone = true;
        return 1;
    }

    public static boolean isRecordingDone() {
        return recordingDone;
    }

    public static void resetDetect() {
        recordingDone = false;
    }
}
