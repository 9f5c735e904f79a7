/*
 * Maps the face result callback onto the presenter: inner errors go to onVerifyError with false
 * and a null second argument, any result object calls onVerifySuccess without being read, and
 * onStart does nothing.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.FaceResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

class VerifyCallback implements FaceResultCallback {
    final LightVerifyPresenter presenter;

    VerifyCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onInnerError(WbFaceInnerError error) {
        this.presenter.onVerifyError(false, null, error);
    }

    @Override
    public void onResult(Object o) {
        this.presenter.onVerifySuccess();
    }
}
