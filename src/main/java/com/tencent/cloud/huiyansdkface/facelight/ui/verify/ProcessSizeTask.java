/*
 * Starts the presenter's encoder with a frame width and height fixed at construction, plus the
 * presenter's video cache, cache directory, name and flag as they are when run executes.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class ProcessSizeTask implements Runnable {
    final LightVerifyPresenter presenter;

    final int width;

    final int height;

    ProcessSizeTask(LightVerifyPresenter presenter, int width, int height) {
        this.presenter = presenter;
        this.width = width;
        this.height = height;
    }

    @Override
    public void run() {
        this.presenter.encoder.start(this.width, this.height, this.presenter.videoCache, this.presenter.cacheDir, this.presenter.cacheName, this.presenter.cacheFlag);
    }
}
