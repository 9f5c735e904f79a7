/*
 * Handles the buttons of an error dialog. Retry logs a will restart and only sets the status back
 * to 2. Quit passes the stored error to failWithError.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class RestartOnErrorListener implements TipDialog.OnButtonClickListener {
    final LightVerifyPresenter presenter;
    final WbFaceInnerError error;

    RestartOnErrorListener(LightVerifyPresenter lightVerifyPresenter, WbFaceInnerError wbFaceInnerError) {
        this.presenter = lightVerifyPresenter;
        this.error = wbFaceInnerError;
    }

    @Override
    public void onRetry() {
        HyLogger.debug(LightVerifyPresenter.TAG, "restart will");
        this.presenter.faceVerifyStatus.setCurrentStatus(2);
    }

    @Override
    public void onQuit() {
        this.presenter.failWithError(this.error);
    }
}
