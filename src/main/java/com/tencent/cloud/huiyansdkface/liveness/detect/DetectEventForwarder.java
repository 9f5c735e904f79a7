/*
 * Session callback that relays act results and errors to the controller's eventListener by posting
 * dispatch tasks through TaskRunner. onReady and onRecordingDone are ignored.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.thread.TaskRunner;

class DetectEventForwarder implements DetectSession.Callback {

    final DetectController                 owner;

    DetectEventForwarder (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onActResult(final int code) {
        // Posting moves the listener call onto TaskRunner's thread; the listener is looked up only
        // when the task runs.
        TaskRunner.post(new DispatchIntEventTask(this, code));
    }

    @Override
    public void onError(
            final int code, final String detail, final String extra) {
        TaskRunner.post(new DispatchStringEventTask(
                this, code, detail, extra));
    }

    @Override
    public void onRecordingDone(
            final byte[][] data, final int width, final int height) {
    }
}
