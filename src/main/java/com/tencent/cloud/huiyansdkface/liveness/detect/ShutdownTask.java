/*
 * Runnable that clears DetectSession, resets and then releases the FaceVerifyControl singleton,
 * and cancels the reflect live check.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

class ShutdownTask implements Runnable {

    final DetectController                 owner;

    ShutdownTask (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        DetectSession.clear();
        // Reset runs before release on the same singleton instance.
        FaceVerifyControl.getInstance()
                .reset();
        FaceVerifyControl.getInstance()
                .release();
        YTAGReflectLiveCheckInterface.cancel();
    }
}
