/*
 * Runnable that tears down detection: it stops the session if active, resets it, cancels and
 * releases the reflect live-check model, and drops the controller's tracker reference.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

class ReleaseTask implements Runnable {

    final DetectController                 owner;

    ReleaseTask (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        // stop runs only for an active session, but reset always runs.
        if (DetectSession.isActive()) {
            DetectSession.stop();
        }
        DetectSession.reset();
        YTAGReflectLiveCheckInterface.cancel();
        YTAGReflectLiveCheckInterface.releaseModel();
        // Clearing the reference leaves the tracker to be built again before any later use.
        if (owner.tracker != null) {
            owner.tracker = null;
        }
    }
}
