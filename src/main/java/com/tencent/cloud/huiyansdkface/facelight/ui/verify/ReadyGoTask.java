/*
 * Logs, then calls the presenter's readyGo; timing and thread depend only on how this task is
 * scheduled.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class ReadyGoTask implements Runnable {
    final LightVerifyPresenter presenter;

    ReadyGoTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        HyLogger.debug(LightVerifyPresenter.TAG, "Ready Go！");
        this.presenter.readyGo();
    }
}
