/*
 * Runnable posted by PoseDetectListener.onActResult that reacts to one action-liveness result code
 * on the TaskRunner thread. It acts only when the controller's liveness type contains "2" and the
 * state machine status is 2. Code 1 either advances the state machine, starts a RecordTimeoutTimer
 * to wait for recording, or does nothing. Codes -4, -5 and unknown codes are only logged, and -1
 * and 0 are ignored. It shares the controller fields firstActPassed, recordTimer and recordingDone
 * with RecordingDoneTask and RecordTimeoutTimer.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

class ActResultTask implements Runnable {

    final PoseDetectListener                 owner;
    final int                               code;

    ActResultTask (
            final PoseDetectListener outer, final int code) {
        this.owner = outer;
        this.code = code;
    }

    @Override
    public void run() {
        // A result that arrives after the state machine has left status 2 is dropped, so a late
        // callback cannot advance a step that has already moved on.
        if (!owner.owner.livenessType.contains("2") || owner.owner.stateMachine
                .getStatus() != 2) {
            return;
        }
        switch (code) {
            case 1:
                // liveness_act pass
                HyLogger.debug(
                        "FaceDetect", "liveness_act pass:" + owner.owner.stateMachine
                                .isActPassed());
                // 1: go to next step, 2: wait for recording with a timeout, 3: nothing
                int checkNextType = 0;
                // first liveness_act pass
                if (!owner.owner.stateMachine.isActPassed()) {
                    // Setting firstActPassed lets RecordingDoneTask swallow exactly one
                    // recording-done event that belongs to this first pass.
                    HyLogger.debug(
                            "FaceDetect", "first liveness_act pass");
                    owner.owner.firstActPassed = true;
                    checkNextType = 1;
                } else if (!owner.owner.session.getParams()
                        .isSilentEnabled()) {
                    // This is a later pass with silent check off: type exactly "2" with recording
                    // enabled advances at once, and any other case waits for recording.
                    if ("2".equals(owner.owner.livenessType) && owner.owner.session
                            .getConfig()
                            .isRecordEnabled()) {
                        checkNextType = 1;
                    } else {
                        checkNextType = 2;
                    }
                } else if ("2".equals(owner.owner.livenessType)) {
                    // With silent check on and type exactly "2", nothing happens here; a type that
                    // only contains "2" advances instead.
                    checkNextType = 3;
                } else {
                    checkNextType = 1;
                }

                HyLogger.debug(
                        "FaceDetect", "checkNextType=" + checkNextType);
                if (checkNextType == 2) {
                    HyLogger.debug(
                            "FaceDetect", "last liveness_act pass:"
                                    + owner.owner.recordTimeoutMs);
                    // The null check stops a repeated pass from starting a second timer;
                    // RecordingDoneTask or RecordTimeoutTimer.onFinish clears the field again.
                    if (owner.owner.recordTimer == null) {
                        // Ticks are half the timeout, for example 3000 ms gives 1500 ms, but
                        // onTick does nothing, so only onFinish matters.
                        long countingInterval =
                                owner.owner.recordTimeoutMs / 2;
                        // Passing this lets the timer reach the controller through
                        // outer.owner.owner.
                        owner.owner.recordTimer = new RecordTimeoutTimer(
                                this, owner.owner.recordTimeoutMs,
                                countingInterval);
                        owner.owner.recordTimer.start();
                        HyLogger.debug(
                                "FaceDetect", "start counting:" + owner.owner.recordTimeoutMs);
                    }
                } else if (checkNextType == 1) {
                    owner.owner.stateMachine.nextStep();
                }
                break;
            case -4:
                HyLogger.error(
                        "FaceDetect", "Act failed: " + code + ",fl_act_light_not_right");
                break;
            case -5:
                HyLogger.error(
                        "FaceDetect", "Act failed: " + code + ",fl_act_screen_shaking");
                break;
            case -1:
            case 0:
                break;
            default:
                HyLogger.error("FaceDetect", "Act failed: " + code);
                break;
        }
    }
}
