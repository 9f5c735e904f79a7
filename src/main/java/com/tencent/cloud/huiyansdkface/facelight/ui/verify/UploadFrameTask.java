/*
 * Runnable that VideoFrameCallback submits to the record executor, one per frame, to write that
 * frame's data into the FrameRecorder singleton.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrame;
import com.tencent.cloud.huiyansdkface.record.FrameRecorder;

class UploadFrameTask implements Runnable {
    final VideoFrameCallback callback;
    final PreviewFrame frame;

    UploadFrameTask(VideoFrameCallback videoFrameCallback, PreviewFrame previewFrame) {
        this.callback = videoFrameCallback;
        this.frame = previewFrame;
    }

    @Override
    public void run() {
        FrameRecorder.getInstance().writeFrame(this.frame.getData());
    }
}
