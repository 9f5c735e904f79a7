/*
 * Progress-view confirm callback built with an outcome. A true flag passes the stored will result
 * to onWillSuccess, and a false flag passes the stored error to failWithError. Only the object
 * that matches the flag is read, so the other one may be null.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ProgressView;

class WillResultDialogListener implements ProgressView.Callback {
    final LightVerifyPresenter presenter;
    final WbFaceInnerError error;
    final FaceWillResult result;
    final boolean success;

    WillResultDialogListener(LightVerifyPresenter lightVerifyPresenter, boolean z, FaceWillResult faceWillResult, WbFaceInnerError wbFaceInnerError) {
        this.presenter = lightVerifyPresenter;
        this.success = z;
        this.result = faceWillResult;
        this.error = wbFaceInnerError;
    }

    @Override
    public void onConfirm() {
        if (this.success) {
            this.presenter.onWillSuccess(this.result);
        } else {
            this.presenter.failWithError(this.error);
        }
    }
}
