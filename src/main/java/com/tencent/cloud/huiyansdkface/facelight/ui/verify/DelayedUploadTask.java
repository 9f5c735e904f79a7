/*
 * Runnable that sets the upload progress view to 50 and gives it an UploadRetryListener, whose
 * onConfirm later reports the stored VerifyResult and closes verification.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;

class DelayedUploadTask implements Runnable {
    final LightVerifyPresenter presenter;
    final VerifyResult result;

    DelayedUploadTask(LightVerifyPresenter lightVerifyPresenter, VerifyResult verifyResult) {
        this.presenter = lightVerifyPresenter;
        this.result = verifyResult;
    }

    @Override
    public void run() {
        this.presenter.progressLayout.getProgressView().setProgress(50, new UploadRetryListener(this));
    }
}
