/*
 * Stops the presenter's encoder; when output is false it also resets the video cache, so the
 * recorded data is discarded, and when output is true the cache is kept.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class VideoOutputTask implements Runnable {
    final LightVerifyPresenter presenter;

    final boolean output;

    VideoOutputTask(LightVerifyPresenter presenter, boolean output) {
        this.presenter = presenter;
        this.output = output;
    }

    @Override
    public void run() {
        this.presenter.encoder.stop();
        if (!this.output) {
            HyLogger.debug(LightVerifyPresenter.TAG, "dont output,delete origin!");
            this.presenter.videoCache.reset();
        }
    }
}
