/*
 * Starts video encoding on the presenter with an EncodeFinishCallback bound to this task, so the
 * finish event reaches the same presenter.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class EncodeStartTask implements Runnable {
    final LightVerifyPresenter presenter;

    EncodeStartTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        HyLogger.debug(LightVerifyPresenter.TAG, "start encode");
        this.presenter.startEncode(new EncodeFinishCallback(this));
    }
}
