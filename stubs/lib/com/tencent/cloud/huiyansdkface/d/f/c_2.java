// Stand-in for the face SDK's verification status (FaceVerifyStatus, obfuscated as d.f.c_2), which ships only
// inside the SDK's AAR: where the verify screen is (1 preview, 2 finding the face, 4 live check, 5 will step,
// 6 upload, 7 out of time, 9 finished) and which live check runs (1 silent, 2 actions, 3 light). Each change of
// status is told to its listener (the verify screen), which does the work of the new status. The app passes its
// mode (a_2) in the order data.
package com.tencent.cloud.huiyansdkface.d.f;

public class c_2 {
    public static final int PREVIEW = 1;
    public static final int FINDFACE = 2;
    public static final int LIVE = 4;
    public static final int WILL = 5;
    public static final int UPLOAD = 6;
    public static final int OUTOFTIME = 7;
    public static final int FINISHED = 9;

    /** FaceVerifyStatus.Mode: the liveness mode of a verification. */
    public enum a_2 {
        GRADE
    }

    /** Told each new status. */
    public interface b_2 {
        void onStatusChanged(int status);
    }

    private final b_2 listener;
    private volatile int status = PREVIEW;
    private int liveCheck;
    private boolean recordFinished;
    private boolean actCheckDone;
    private boolean willEnabled;

    public c_2(b_2 listener) {
        this.listener = listener;
    }

    public int getCurStatus() {
        return status;
    }

    public void setCurrentStatus(int newStatus) {
        status = newStatus;
        listener.onStatusChanged(newStatus);
    }

    /** Starts the live check of this kind. */
    public void startLiveCheck(int check, boolean willStep) {
        liveCheck = check;
        willEnabled = willStep;
        recordFinished = false;
        actCheckDone = false;
        setCurrentStatus(LIVE);
    }

    public int getCurrentLiveCheck() {
        return liveCheck;
    }

    public void setRecordFinished(boolean finished) {
        recordFinished = finished;
    }

    public boolean isActCheckDone() {
        return actCheckDone;
    }

    /** The live check is over: the will step follows when the verification has one, else the upload. */
    public void finishLiveCheck() {
        setCurrentStatus(willEnabled ? WILL : UPLOAD);
    }

    public void toUploadStatus() {
        setCurrentStatus(UPLOAD);
    }
}
