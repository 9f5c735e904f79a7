/*
 * Runs on the UI thread once a video file is produced: unless the verify status is already 9, it
 * stores the file on the presenter and calls encodeVideo.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import java.io.File;

class VideoEncodeReadyTask implements Runnable {
    final VideoFileCallback callback;

    final File file;

    VideoEncodeReadyTask(VideoFileCallback callback, File file) {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void run() {
        // Status 9 ends the task before the file is stored, so videoFile keeps its old value.
        if (this.callback.presenter.faceVerifyStatus.getCurStatus() == 9) {
            HyLogger.debug(LightVerifyPresenter.TAG, "already finished!return!");
            return;
        }
        this.callback.presenter.videoFile = this.file;
        HyLogger.debug(LightVerifyPresenter.TAG, "willVideo encode Ready to NEXT");
        this.callback.presenter.encodeVideo();
    }
}
