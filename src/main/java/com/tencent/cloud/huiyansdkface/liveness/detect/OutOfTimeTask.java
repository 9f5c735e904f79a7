/*
 * Runnable that logs a timeout and sets the controller's state machine status to 7.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

class OutOfTimeTask implements Runnable {

    final DetectController                 owner;

    OutOfTimeTask (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    public void run() {
        HyLogger.info("FaceDetect", "finish report out of time, set current "
                + "Status OUTOFTIME");
        // The log message above names status 7 OUTOFTIME.
        owner.stateMachine.setStatus(7);
    }
}
