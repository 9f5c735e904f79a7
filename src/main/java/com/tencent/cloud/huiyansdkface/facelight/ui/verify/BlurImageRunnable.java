/*
 * Gives a captured bitmap to the presenter's preview overlay as its blur image, then shows the
 * blur. The bitmap is held from construction until run.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.graphics.Bitmap;

class BlurImageRunnable implements Runnable {
    final LightVerifyPresenter owner;
    final Bitmap bitmap;

    BlurImageRunnable(LightVerifyPresenter light_verify_presenter, Bitmap bitmap) {
        owner = light_verify_presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        owner.previewOverlay.setBlurImageView(bitmap);
        owner.previewOverlay.showBlur();
    }
}
