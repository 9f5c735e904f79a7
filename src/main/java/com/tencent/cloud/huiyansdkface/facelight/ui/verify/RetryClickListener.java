/*
 * Retry click handler that disables the button, prepares the retry, sets step 2, uploads the
 * camera state it takes and then resets the camera view.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.camera.preview.CameraState;

class RetryClickListener implements View.OnClickListener {
    final LightVerifyPresenter owner;

    RetryClickListener(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void onClick(View view) {
        // Disabled first, so repeated taps do nothing until EnableButtonCallback re-enables the
        // button after the reset finishes.
        owner.retryButton.setEnabled(false);
        owner.prepareRetry();
        owner.verifyStatus.setCurrentStep(2);
        CameraState state = owner.cameraHelper.takeState();
        owner.uploadData(state);
        owner.cameraHelper.reset(owner.cameraView, new EnableButtonCallback(this));
    }
}
