/*
 * Runnable that hands an error code with its detail and extra strings to the controller's
 * eventListener, through the three-argument onEvent overload.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

class DispatchStringEventTask implements Runnable {

    final DetectEventForwarder                 owner;
    final int                               code;
    final String                            detail;
    final String                            extra;

    DispatchStringEventTask (
            final DetectEventForwarder outer,
            final int code,
            final String detail,
            final String extra) {
        this.owner = outer;
        this.code = code;
        this.detail = detail;
        this.extra = extra;
    }

    @Override
    public void run() {
        // The listener is read at run time and skipped when null, so clearing it after the post is
        // harmless.
        if (owner.owner.eventListener != null) {
            owner.owner.eventListener.onEvent(code, detail, extra);
        }
    }
}
