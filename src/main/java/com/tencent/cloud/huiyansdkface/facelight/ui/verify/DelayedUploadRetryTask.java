/*
 * When run, moves the presenter's progress view to 50 with a callback that, once confirmed,
 * delivers the stored result to the caller and finishes the verify flow.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;

class DelayedUploadRetryTask implements Runnable {
    final LightVerifyPresenter presenter;
    final VerifyResult result;

    DelayedUploadRetryTask(LightVerifyPresenter lightVerifyPresenter, VerifyResult verifyResult) {
        this.presenter = lightVerifyPresenter;
        this.result = verifyResult;
    }

    @Override
    public void run() {
        this.presenter.progressLayout.getProgressView().setProgress(50, new UploadRetryDelayListener(this));
    }
}
