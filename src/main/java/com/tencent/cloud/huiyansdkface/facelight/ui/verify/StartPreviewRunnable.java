/*
 * Main-thread UI switch once the preview starts: it may move to step 2, shows the guide and frame
 * views, then tells the presenter the preview is shown.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class StartPreviewRunnable implements Runnable {
    final CameraOpenedCallback opener;

    StartPreviewRunnable(CameraOpenedCallback camera_opened_callback) {
        opener = camera_opened_callback;
    }

    @Override
    public void run() {
        // The config decides whether step 2, logged as FINDFACE, is entered; if not, the current
        // step is left unchanged.
        if (opener.owner.sdk.getConfig().shouldEnterFindFace()) {
            HyLogger.info(LightVerifyPresenter.TAG, "setCurrentStep(FaceVerifyStatus.Status.FINDFACE)");
            opener.owner.verifyStatus.setCurrentStep(2);
        }
        opener.owner.guideView.setVisibility(View.VISIBLE);
        opener.owner.frameView.setVisibility(View.VISIBLE);
        opener.owner.onPreviewShown();
    }
}
