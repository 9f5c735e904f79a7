/*
 * Confirm callback for DelayedUploadTask's progress view. Verification is marked finished first.
 * If a result listener exists, the SDK is notified with "0" and the listener then gets the task's
 * result. finishVerify runs either way.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ProgressView;

class UploadRetryListener implements ProgressView.Callback {
    final DelayedUploadTask task;

    UploadRetryListener(DelayedUploadTask delayedUploadTask) {
        this.task = delayedUploadTask;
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
