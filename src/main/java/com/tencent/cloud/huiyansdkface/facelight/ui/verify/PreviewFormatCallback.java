/*
 * Camera parameter setter that fixes the preview frame format and changes no other parameter, so
 * frame consumers get one known byte layout.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.device.legacy.CameraHandle;
import com.tencent.cloud.huiyansdkface.camera.device.legacy.CameraParamsSetter;

class PreviewFormatCallback implements CameraParamsSetter {
    final LightVerifyPresenter owner;

    PreviewFormatCallback(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void configure(Camera.Parameters parameters, CameraHandle camerahandle) {
        // 17 is ImageFormat.NV21
        parameters.setPreviewFormat(17);
    }
}
