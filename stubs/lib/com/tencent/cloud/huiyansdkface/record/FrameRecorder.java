// Stand-in for the face SDK's liveness video recorder (FrameRecorder), which ships only inside the SDK's AAR: while
// started it keeps the camera frames it is given (NV21, one after another) in memory; stop ends the recording
// and tells the listener. The frames go up with the compare request as the "wbVideo".
package com.tencent.cloud.huiyansdkface.record;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.io.ByteArrayOutputStream;

public final class FrameRecorder {
    private static final FrameRecorder INSTANCE = new FrameRecorder();
    /** At most this many frames are kept. */
    private static final int MAX_FRAMES = 100;

    private final ByteArrayOutputStream frames = new ByteArrayOutputStream();
    private int count;
    private boolean recording;
    private RecordListener listener;

    private FrameRecorder() {
    }

    public static FrameRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void setListener(RecordListener listener) {
        this.listener = listener;
    }

    /** Starts a new recording of the camera's frames; name names the recording in the log. */
    public synchronized void start(Camera camera, String name) {
        HyLogger.debug("FrameRecorder", "start " + name);
        frames.reset();
        count = 0;
        recording = true;
    }

    public synchronized void writeFrame(byte[] frame) {
        if (!recording || frame == null) {
            return;
        }
        frames.write(frame, 0, frame.length);
        count++;
        if (count >= MAX_FRAMES) {
            stop();
        }
    }

    public void stop() {
        RecordListener told;
        synchronized (this) {
            if (!recording) {
                return;
            }
            recording = false;
            told = listener;
        }
        if (told != null) {
            told.onRecordFinish();
        }
    }

    /** The frames recorded, one after another. */
    public synchronized byte[] getFrames() {
        return frames.toByteArray();
    }
}
