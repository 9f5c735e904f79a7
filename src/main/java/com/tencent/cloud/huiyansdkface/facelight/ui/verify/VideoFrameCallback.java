/*
 * Per-frame camera callback. Each frame is prepared, handed to the presenter, queued for recording
 * when recording is enabled, and pushed to the frame collector when allowed.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrame;
import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrameCallback;

class VideoFrameCallback implements PreviewFrameCallback {
    final LightVerifyPresenter presenter;

    VideoFrameCallback(LightVerifyPresenter lightVerifyPresenter) {
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onFrameAvailable(PreviewFrame previewFrame) {
        // prepare runs before anything reads the frame.
        previewFrame.prepare();
        this.presenter.handlePreviewFrame(previewFrame);
        if (this.presenter.recordEnabled) {
            // Recording goes through the executor instead of this callback's thread, and the task
            // writes the same frame object the presenter just handled.
            this.presenter.recordExecutor.submit(new UploadFrameTask(this, previewFrame));
        }
        // Frames are collected only when the server config enables it and the collector is
        // currently collecting.
        if (this.presenter.sdkManager.getServerConfig().isFrameCollectEnabled() && this.presenter.frameCollector.isCollecting()) {
            this.presenter.frameCollector.pushFrame(previewFrame.getData());
        }
    }
}
