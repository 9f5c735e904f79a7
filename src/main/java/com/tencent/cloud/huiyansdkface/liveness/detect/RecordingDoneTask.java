/*
 * Runnable that handles the recording-done event on the TaskRunner thread. For a liveness type
 * containing "2" in status 2, it consumes the first event after the first act pass, then advances
 * once and cancels any timeout timer. For a type exactly "1", it may start the silent check. Any
 * other type does nothing.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

class RecordingDoneTask implements Runnable {

    final PoseDetectListener                     owner;

    RecordingDoneTask (
            final PoseDetectListener outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        HyLogger.info("FaceDetect", "onRecordingDone");

        if (owner.owner.livenessType.contains("2")) {
            if (owner.owner.stateMachine.getStatus() != 2) {
                return;
            }
            // Example trace: the first pass sets firstActPassed, the next event sets firstActDone
            // and stops here, and only a later event can advance.
            if (owner.owner.firstActPassed && !owner.owner.firstActDone) {
                HyLogger.debug(
                        "FaceDetect", "first act onRecordingDone");
                owner.owner.firstActDone = true;
                return;
            }

            // recordingDone is shared with RecordTimeoutTimer, so whichever finishes first
            // advances and the other returns.
            if (owner.owner.recordingDone) {
                return;
            }
            HyLogger.debug("FaceDetect",
                    "====================onRecordingDone "
                            + "end!==========================");
            owner.owner.recordingDone = true;
            // Cancelling and nulling the timer keeps its onFinish from firing later and lets
            // ActResultTask start a new one.
            if (owner.owner.recordTimer != null) {
                HyLogger.info("FaceDetect", "cancel record timeout cdt");
                owner.owner.recordTimer.cancel();
                owner.owner.recordTimer = null;
            }

            owner.owner.stateMachine.nextStep();
        } else if ("1".equals(owner.owner.livenessType)) {
            HyLogger.debug("FaceDetect",
                    "=================onRecordingDone，end " +
                            "silentCheck======================");
            // These checks read the FaceVerifyControl singleton rather than the controller's
            // session.
            if (!FaceVerifyControl.getInstance()
                    .getParams().isSilentEnabled()) {
                return;
            }
            // With recording enabled, the silent check waits until the state machine reports
            // silent ready.
            if (FaceVerifyControl.getInstance()
                    .getConfig().isRecordEnabled() &&
                    !owner.owner.stateMachine.isSilentReady()) {
                return;
            }
            // 进入做活流程
            owner.owner.stateMachine.startSilentCheck();
        }
    }
}
