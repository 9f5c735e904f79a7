/*
 * Pushes the presenter's current preview width and height to the overlay, read when run rather
 * than when built.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class UpdateOverlayRunnable implements Runnable {
    final LightVerifyPresenter owner;

    UpdateOverlayRunnable(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void run() {
        owner.previewOverlay.setPreviewSize(owner.previewWidth, owner.previewHeight);
    }
}
