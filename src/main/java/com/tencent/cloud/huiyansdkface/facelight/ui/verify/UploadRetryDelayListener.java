/*
 * Progress callback for DelayedUploadRetryTask. On confirm it marks verification finished. When a
 * result listener is set, it notifies with code "0" and passes the task's result to that listener.
 * finishVerify always runs.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ProgressView;

class UploadRetryDelayListener implements ProgressView.Callback {
    final DelayedUploadRetryTask task;

    UploadRetryDelayListener(DelayedUploadRetryTask delayedUploadRetryTask) {
        this.task = delayedUploadRetryTask;
    }

    @Override
    public void onConfirm() {
        this.task.presenter.sdkManager.setVerifyFinished(true);
        if (this.task.presenter.sdkManager.getResultListener() != null) {
            this.task.presenter.sdkManager.notifyResult(this.task.presenter.getActivity(), "0", null);
            this.task.presenter.sdkManager.getResultListener().onResult(this.task.result);
        }
        this.task.presenter.finishVerify();
    }
}
