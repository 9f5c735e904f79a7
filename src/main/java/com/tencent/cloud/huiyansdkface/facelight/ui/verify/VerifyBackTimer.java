/*
 * Countdown that reveals the verify back view: ticks do nothing, and on finish it logs and sets
 * the presenter's verifyBackView to VISIBLE; duration and tick interval come from the caller.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.liveness.report.CdnCache;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class VerifyBackTimer extends CdnCache {
    final LightVerifyPresenter presenter;

    VerifyBackTimer(LightVerifyPresenter presenter, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.presenter = presenter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        HyLogger.debug(LightVerifyPresenter.TAG, "verify back show!");
        this.presenter.verifyBackView.setVisibility(View.VISIBLE);
    }
}
