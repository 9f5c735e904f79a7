/*
 * Moves each video file notification onto the UI thread by posting a VideoEncodeReadyTask, where
 * the status check and the presenter update happen.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.VideoFileListener;
import com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil;
import java.io.File;

class VideoFileCallback implements VideoFileListener {
    final LightVerifyPresenter presenter;

    VideoFileCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVideoFile(File videoFile) {
        ThreadUtil.runOnUiThread(new VideoEncodeReadyTask(this, videoFile));
    }
}
