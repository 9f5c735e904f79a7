/*
 * Releases the presenter's face tracker once: it logs, destroys the tracker and clears the field,
 * so running the task again finds null and does nothing.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class DestroyTrackerTask implements Runnable {
    final LightVerifyPresenter presenter;

    DestroyTrackerTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (this.presenter.faceTracker != null) {
            HyLogger.debug(LightVerifyPresenter.TAG, "yttracker destroy");
            this.presenter.logTrack(LightVerifyPresenter.TAG, "yttracker destroy");
            this.presenter.faceTracker.destroy();
            this.presenter.faceTracker = null;
        }
    }
}
