/*
 * Timer built on the superclass with a total duration and tick interval that guards the wait for
 * recording. When it finishes before RecordingDoneTask has run, it marks recording done, clears
 * the controller's timer field and advances the state machine.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.liveness.util.CdnCache;

class RecordTimeoutTimer extends CdnCache {

    final ActResultTask                     outer;

    RecordTimeoutTimer (
            final ActResultTask outer,
            final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // RecordingDoneTask may already have handled recording; returning here stops nextStep from
        // being called twice.
        if (outer.owner.owner.recordingDone) {
            return;
        }
        HyLogger.debug(
                "FaceDetect", "isOnRecordingDone time out,go " + "to next");
        // The flag is set before nextStep so a late RecordingDoneTask returns early instead of
        // advancing again.
        outer.owner.owner.recordingDone = true;
        outer.owner.owner.recordTimer = null;
        outer.owner.owner.stateMachine.nextStep();
    }
}
