/*
 * Countdown for the upload stage: ticks do nothing, and on finish it logs and ends the upload
 * through the presenter with true, the flag that EncodeFinishCallback sets to false.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.report.CdnCache;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class UploadCountDownTimer extends CdnCache {
    final LightVerifyPresenter presenter;

    UploadCountDownTimer(LightVerifyPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        HyLogger.debug(LightVerifyPresenter.TAG, "upload cdt onFinish!");
        this.presenter.finishUpload(true);
    }
}
