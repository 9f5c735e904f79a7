// Stand-in for the face SDK's native liveness session (DetectSession), which ships only inside the SDK's AAR over
// YouTu's native library. It runs the pose detector (PoseDetector, on the plain native stand-in) on each face
// the tracker reports, tells its callbacks each action result, and records the frames the face was in; once
// it has recorded enough of them it hands them over (onRecordingDone).
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.util.ArrayList;
import java.util.List;

public final class DetectSession {
    /** How many frames with a face make a recording. */
    public static final int RECORD_FRAMES = 10;

    /** What the session reports, on its worker thread. */
    public interface Callback {
        void onReady();

        void onActResult(int code);

        void onError(int code, String detail, String extra);

        void onRecordingDone(byte[][] frames, int width, int height);
    }

    public interface StartCallback {
        void onStartSuccess();

        void onStartFailed(int code, String detail, String extra);
    }

    private static final List<Callback> callbacks = new ArrayList<>();
    private static final List<byte[]> recorded = new ArrayList<>();
    private static PoseDetector detector;
    private static byte[] frame;
    private static boolean active;

    private DetectSession() {
    }

    /** Starts a session for frames of this rotation; the callbacks hear its results. */
    public static synchronized void start(int rotation, List<Callback> listeners, StartCallback startCallback) {
        callbacks.clear();
        callbacks.addAll(listeners);
        recorded.clear();
        detector = new PoseDetector();
        detector.prepare();
        detector.start(rotation, () -> {
            active = true;
            startCallback.onStartSuccess();
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onReady();
            }
        });
    }

    /** The frame the next face shape belongs to. */
    public static synchronized void setFrame(byte[] data) {
        frame = data;
    }

    /** Checks the pose of the face found in the current frame and records the frame. */
    public static void updateFaceShape(float[] shape, float[] visible, int pointType, int width, int height,
                                       int rotation, float pitch, float yaw, float roll, int orientation,
                                       int normalized, int mode) {
        byte[][] done = null;
        int result;
        List<Callback> listeners;
        synchronized (DetectSession.class) {
            if (!active || detector == null) {
                return;
            }
            float[] pose = new float[3];
            result = detector.detectPose(shape, pose, pose.length, frame, width, height, 0.5f, 30f, 30f,
                    normalized, 0);
            if (result == 1 && frame != null && recorded.size() < RECORD_FRAMES) {
                recorded.add(frame);
                if (recorded.size() == RECORD_FRAMES) {
                    done = recorded.toArray(new byte[0][]);
                }
            }
            listeners = new ArrayList<>(callbacks);
        }
        for (Callback callback : listeners) {
            callback.onActResult(result);
        }
        if (done != null) {
            HyLogger.debug("DetectSession", "recorded " + done.length + " frames");
            for (Callback callback : listeners) {
                callback.onRecordingDone(done, width, height);
            }
        }
    }

    /** The frames recorded so far. */
    public static synchronized byte[][] getFrames() {
        return recorded.toArray(new byte[0][]);
    }

    public static synchronized boolean isActive() {
        return active;
    }

    /** Stops checking; the frames recorded stay. */
    public static synchronized void stop() {
        active = false;
        if (detector != null) {
            detector.stop();
        }
    }

    /** Drops the frames recorded, for a new try. */
    public static synchronized void reset() {
        recorded.clear();
        frame = null;
    }

    /** Forgets the callbacks. */
    public static synchronized void clear() {
        callbacks.clear();
    }

    public static synchronized void release() {
        stop();
        if (detector != null) {
            detector.release();
            detector = null;
        }
        reset();
        clear();
    }
}
