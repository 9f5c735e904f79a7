/*
 * Wraps the presenter's finishRun call in a Runnable, which lets the call be posted to a thread or
 * handler.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class RunFinishTask implements Runnable {
    final LightVerifyPresenter presenter;

    RunFinishTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.finishRun();
    }
}
