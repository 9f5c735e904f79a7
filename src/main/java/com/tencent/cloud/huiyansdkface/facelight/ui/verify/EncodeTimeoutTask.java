/*
 * Concludes the encode stage: when the presenter is not yet finished and its verify status is 6,
 * it reports an encode result, marks the presenter finished and ends verification. Without a
 * timeout the result is true; after a timeout it is true only if the video at videoPathInfo is
 * ready.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class EncodeTimeoutTask implements Runnable {
    final LightVerifyPresenter presenter;

    final boolean timeout;

    EncodeTimeoutTask(LightVerifyPresenter presenter, boolean timeout) {
        this.presenter = presenter;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (!this.presenter.finished) {
            // A null status or any other status is only logged, which leaves finished false so a
            // later run can still conclude.
            if (this.presenter.faceVerifyStatus == null || this.presenter.faceVerifyStatus.getCurStatus() != 6) {
                String msg;
                if (this.presenter.faceVerifyStatus == null) {
                    msg = "mFaceVerifyStatus is NULL!";
                } else {
                    msg = "mFaceVerifyStatus.getCurStatus()=" + this.presenter.faceVerifyStatus.getCurStatus();
                }
                HyLogger.error(LightVerifyPresenter.TAG, msg);
                return;
            }
            HyLogger.debug(LightVerifyPresenter.TAG, "mFaceVerifyStatus.getCurStatus()=" + this.presenter.faceVerifyStatus.getCurStatus());
            if (this.timeout) {
                HyLogger.debug(LightVerifyPresenter.TAG, "onEncodeFinish timeout!");
                if (this.presenter.isVideoReady(this.presenter.videoPathInfo)) {
                    this.presenter.onEncodeResult(true);
                } else {
                    this.presenter.onEncodeResult(false);
                }
            } else {
                this.presenter.onEncodeResult(true);
            }
            // Set before finishVerify, so a second run of this task stops at the first check.
            this.presenter.finished = true;
            this.presenter.finishVerify();
        }
    }
}
