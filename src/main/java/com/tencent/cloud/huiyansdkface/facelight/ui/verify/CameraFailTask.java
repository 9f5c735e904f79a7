/*
 * Runnable that ends the verify flow after a camera error. It sets the presenter's status to 9,
 * logs that a thread change was needed, and then passes the stored error to failWithError. Because
 * the status changes first, any status read during failure handling sees 9.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class CameraFailTask implements Runnable {
    final LightVerifyPresenter presenter;
    final WbFaceInnerError error;

    CameraFailTask(LightVerifyPresenter lightVerifyPresenter, WbFaceInnerError wbFaceInnerError) {
        this.presenter = lightVerifyPresenter;
        this.error = wbFaceInnerError;
    }

    @Override
    public void run() {
        this.presenter.faceVerifyStatus.setCurrentStatus(9);
        HyLogger.debug(LightVerifyPresenter.TAG, "camera fail, need trans thread");
        this.presenter.failWithError(this.error);
    }
}
