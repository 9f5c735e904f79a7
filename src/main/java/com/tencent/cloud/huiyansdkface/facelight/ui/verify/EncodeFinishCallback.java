/*
 * Runs when video encoding finishes: it logs and ends the upload stage through the presenter with
 * false, while UploadCountDownTimer passes true when its countdown ends.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.detect.callback.EncodeFinishListener;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class EncodeFinishCallback implements EncodeFinishListener {
    final EncodeStartTask task;

    EncodeFinishCallback(EncodeStartTask task) {
        this.task = task;
    }

    @Override
    public void onEncodeFinished() {
        HyLogger.debug(LightVerifyPresenter.TAG, "onEncodeFinish");
        this.task.presenter.finishUpload(false);
    }
}
