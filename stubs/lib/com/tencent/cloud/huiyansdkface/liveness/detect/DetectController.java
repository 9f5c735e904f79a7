// Stand-in for the face SDK's liveness controller (its name in the SDK is obfuscated), which ships only inside the
// SDK's AAR; the first-commit classes of this package are its inner classes. It tracks the face in each camera
// frame (YouTu's tracker, a plain stand-in), feeds the face to the liveness session (DetectSession), steps
// through the check of the liveness type ("1" silent: the recording is enough; "2" actions: each action must
// pass), and hands the recorded frames over when the check is done. It shows its errors on its tip line.
package com.tencent.cloud.huiyansdkface.liveness.detect;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.common.tools.NamedThreadFactory;
import com.tencent.cloud.huiyansdkface.core.detect.face.NoFaceListener;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderInfo;
import com.tencent.cloud.huiyansdkface.liveness.detect.callback.BackupDataCallback;
import com.tencent.cloud.huiyansdkface.liveness.detect.callback.VideoDatasListener;
import com.tencent.cloud.huiyansdkface.liveness.face.model.FrameData;
import com.tencent.cloud.huiyansdkface.liveness.thread.async.AsyncHelper;
import com.tencent.cloud.huiyansdkface.liveness.util.ImageEncoder;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.liveness.YTFaceTracker;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DetectController {
    /** Face states reported to the face status callback. */
    public static final int FACE_NONE = 0;
    public static final int FACE_FOUND = 1;

    /** Events for the event listener: the check is done, or it ran out of time. */
    public static final int EVENT_DONE = 100;
    public static final int EVENT_OUT_OF_TIME = 101;

    /** What the controller reports to the screen: action results, errors, its own events. */
    public interface EventListener {
        void onEvent(int code);

        void onEvent(int code, String detail, String extra);
    }

    final Context context;
    final FaceVerifyControl session;
    final String livenessType;
    final TipView tipView;
    final EventListener eventListener;
    final StateMachine stateMachine = new StateMachine();
    YTFaceTracker tracker = new YTFaceTracker();
    RecordTimeoutTimer recordTimer;
    long recordTimeoutMs = 3000;
    boolean firstActPassed;
    boolean firstActDone;
    boolean recordingDone;
    int orientation;
    int detectMode = 1;
    private int previewWidth;
    private int previewHeight;
    private int rotation;
    private FrameData lastFrame;
    private boolean paused;
    private NoFaceListener noFaceListener;
    private LivenessDetector.FaceStatusCallback faceStatusCallback;
    private VideoDatasListener videoDatasListener;
    private final ExecutorService sessionThread = Executors.newSingleThreadExecutor(new NamedThreadFactory("wbcfDetect"));

    public DetectController(Context context, FaceVerifyControl session, String livenessType, TipView tipView,
                            EventListener eventListener) {
        this.context = context;
        this.session = session;
        this.livenessType = livenessType == null ? "1" : livenessType;
        this.tipView = tipView;
        this.eventListener = eventListener;
    }

    public void setListeners(NoFaceListener noFace, LivenessDetector.FaceStatusCallback faceStatus,
                             VideoDatasListener videoDatas) {
        this.noFaceListener = noFace;
        this.faceStatusCallback = faceStatus;
        this.videoDatasListener = videoDatas;
    }

    /** The preview's size, and whether the frames come turned (mode 0) or as they are (1). */
    public void configurePreview(int width, int height, int mode) {
        previewWidth = width;
        previewHeight = height;
        detectMode = mode;
    }

    public void setPreviewInfo(int width, int height, int rotation) {
        previewWidth = width;
        previewHeight = height;
        this.rotation = rotation;
    }

    /** Starts the liveness session; its results come to this controller's inner listeners. */
    public void start(DetectSession.StartCallback startCallback) {
        stateMachine.status = 1;
        DetectSession.start(rotation, Arrays.asList(new PoseDetectListener(this), new DetectEventForwarder(this)),
                startCallback);
    }

    /** A camera frame: it is tracked on a worker thread, then handled on the main thread. */
    public void onFrame(byte[] data) {
        if (paused || stateMachine.status != 1 && stateMachine.status != 2) {
            return;
        }
        AsyncHelper.execute(new ComputeFrameTask(this, data, previewWidth, previewHeight), new FrameResultCallback(this));
    }

    /** Tracks the faces in a frame. */
    FrameData toFrameData(byte[] data, int width, int height) {
        FrameData frame = new FrameData();
        frame.data = data;
        frame.width = width;
        frame.height = height;
        frame.rotation = rotation;
        YTFaceTracker current = tracker;
        frame.faces = current == null ? new YTFaceTracker.TrackedFace[0] : current.track(data, width, height);
        return frame;
    }

    /** A tracked frame: with a face it goes to the session, without one the screen is told. */
    static void handleFrameData(DetectController controller, FrameData frame) {
        if (controller.paused) {
            return;
        }
        if (frame.faces == null || frame.faces.length == 0) {
            if (controller.faceStatusCallback != null) {
                controller.faceStatusCallback.onFaceStatusChanged(FACE_NONE);
            }
            if (controller.noFaceListener != null && controller.stateMachine.status == 2) {
                controller.noFaceListener.onNoFace();
            }
            return;
        }
        controller.lastFrame = frame;
        ImageEncoder.keep(frame.data);
        if (controller.faceStatusCallback != null) {
            controller.faceStatusCallback.onFaceStatusChanged(FACE_FOUND);
        }
        if (controller.stateMachine.status == 1) {
            controller.stateMachine.status = 2;
        }
        DetectSession.setFrame(frame.data);
        controller.sessionThread.execute(new FaceShapeUpdateTask(controller, frame.faces, frame));
    }

    /** Builds the reference images from the last frame with a face, for a check that recorded no frames. */
    public void pushBackupData(BackupDataCallback callback) {
        if (lastFrame == null) {
            HyLogger.warn("FaceDetect", "no frame with a face to build backup data from");
            return;
        }
        AsyncHelper.execute(new BuildRefDataTask(this, lastFrame), new RefDataCallback(this, callback));
    }

    /** A provider has taken over the screen (status 2: the will step): detection stops. */
    public void onProviderStatus(ProviderInfo info) {
        HyLogger.debug("FaceDetect", "provider status " + (info == null ? "" : info.status));
        paused = true;
    }

    /** Shows an error on the tip line, in the error colours of the screen's style. */
    public void showErrorTip(String tip) {
        com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil.runOnUiThread(new ApplyTipColorTask(this, tip));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** The check ran out of time. */
    public void outOfTime() {
        com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil.runOnUiThread(new OutOfTimeTask(this));
        if (eventListener != null) {
            eventListener.onEvent(EVENT_OUT_OF_TIME);
        }
    }

    /** Ends the session and lets the tracker go, on the session's thread. */
    public void release() {
        paused = true;
        sessionThread.execute(new ReleaseTask(this));
    }

    /** Ends the session and lets the verify control go (the verification is over; its result is out). */
    public void shutdown() {
        release();
        new ShutdownTask(this).run();
    }

    /**
     * Where the check is: 1 started, 2 a face is in the frame, 3 done (frames handed over), 7 out of time.
     * Action checks ("2") count their passed actions.
     */
    public final class StateMachine {
        static final int ACTIONS = 2;
        volatile int status;
        private int passedActions;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isActPassed() {
            return passedActions > 0;
        }

        /** The next action has passed; after the last one the check is done. */
        public void nextStep() {
            passedActions++;
            HyLogger.debug("FaceDetect", "act passed: " + passedActions);
            if (passedActions >= ACTIONS) {
                finish();
            }
        }

        /** The silent check may begin once a face is being checked. */
        public boolean isSilentReady() {
            return status == 2;
        }

        public void startSilentCheck() {
            finish();
        }

        private void finish() {
            if (status == 3) {
                return;
            }
            status = 3;
            byte[][] frames = DetectSession.getFrames();
            HyLogger.info("FaceDetect", "liveness check done, frames=" + frames.length);
            if (eventListener != null) {
                eventListener.onEvent(EVENT_DONE);
            }
            if (videoDatasListener != null) {
                videoDatasListener.onVideoDatas(frames);
            }
        }
    }

    /** The tip line of the check: a text with a coloured border. */
    public static class TipView extends TextView {
        private final GradientDrawable border = new GradientDrawable();

        public TipView(Context context) {
            super(context);
            border.setCornerRadius(16f);
            border.setColor(Color.TRANSPARENT);
            border.setStroke(2, Color.WHITE);
            setBackground(border);
        }

        public void setBorderColor(int color) {
            border.setStroke(2, color);
        }

        public void setTip(String tip) {
            setText(tip);
        }
    }
}
