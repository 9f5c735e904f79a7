/*
 * Runnable that hands one integer event code to the controller's eventListener.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

class DispatchIntEventTask implements Runnable {

    final DetectEventForwarder                 owner;
    final int                               code;

    DispatchIntEventTask (
            final DetectEventForwarder outer,
            final int code) {
        this.owner = outer;
        this.code = code;
    }

    @Override
    public void run() {
        // Checked at run time, so a listener cleared after posting is skipped instead of throwing.
        if (owner.owner.eventListener != null) {
            owner.owner.eventListener.onEvent(code);
        }
    }
}
