/*
 * Reopens the front camera through the presenter, then asks the camera controller to switch to the
 * presenter's current camera type, with SwitchCameraCallback reporting when the switch ends.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.config.CameraConfig;

class CameraSwitchTask implements Runnable {
    final LightVerifyPresenter presenter;

    CameraSwitchTask(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        this.presenter.openCamera(CameraConfig.Facing.FRONT);
        this.presenter.cameraController.switchCamera(this.presenter.cameraType, new SwitchCameraCallback(this));
    }
}
