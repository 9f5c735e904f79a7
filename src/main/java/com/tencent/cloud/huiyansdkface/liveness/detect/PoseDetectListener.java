/*
 * Pose-detection session callback whose methods are annotated to run on a worker thread. Act
 * results and recording-done events are posted through TaskRunner as ActResultTask and
 * RecordingDoneTask, so the controller's shared flags change only on that thread. Errors and
 * onReady are only logged.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import androidx.annotation.WorkerThread;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.common.thread.TaskRunner;

class PoseDetectListener implements DetectSession.Callback {

    final DetectController                     owner;

    PoseDetectListener (
            final DetectController outer) {
        this.owner = outer;
    }

    @Override
    @WorkerThread
    public void onReady() {
        HyLogger.info("FaceDetect", "onCanReflect");
    }

    @Override
    @WorkerThread
    public void onActResult(final int code) {
        // Posting keeps state-machine changes off the worker thread.
        TaskRunner.post(new ActResultTask(this, code));
    }

    @Override
    @WorkerThread
    public void onError(
            final int code, final String detail, final String extra) {
        HyLogger.error(
                "FaceDetect",
                "YTPoseDetectInterface.poseDetect"
                        + ".onFailed: " + code + ";" + detail + ";" + extra);
    }

    @Override
    @WorkerThread
    public void onRecordingDone(
            final byte[][] data, final int width, final int height) {
        // The recorded frames, width and height are dropped; RecordingDoneTask only needs to know
        // that recording ended.
        TaskRunner.post(new RecordingDoneTask(this));
    }
}
