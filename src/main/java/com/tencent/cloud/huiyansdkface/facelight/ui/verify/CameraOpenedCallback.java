/*
 * Camera lifecycle listener that copies the opened camera's preview size, id, facing and
 * orientation into the presenter, derives a display rotation, and sets up video, frame processing
 * and face detection from that rotation. When preview starts, it posts the UI switch to the main
 * thread and reports a success camera result. It then starts recording if the config enables it,
 * using the camera kept from onCameraOpened. The presenter fields written in onCameraOpened are
 * read later by the presenter's other helpers.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.hardware.Camera;

import com.tencent.cloud.huiyansdkface.camera.CameraListenerBase;
import com.tencent.cloud.huiyansdkface.camera.preview.CameraPreview;
import com.tencent.cloud.huiyansdkface.camera.device.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.device.CameraSession;
import com.tencent.cloud.huiyansdkface.camera.device.legacy.CameraHandle;
import com.tencent.cloud.huiyansdkface.liveness.util.CameraRotation;
import com.tencent.cloud.huiyansdkface.tools.thread.MainThreadRunner;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

class CameraOpenedCallback extends CameraListenerBase {
    final LightVerifyPresenter owner;
    /**
     * Legacy camera saved in onCameraOpened and reused by onPreviewStarted to start video
     * recording.
     */
    private Camera camera;

    CameraOpenedCallback(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void onCameraClosed() {
        super.onCameraClosed();
        HyLogger.debug(LightVerifyPresenter.TAG, "camera closed!");
    }

    @Override
    public void onCameraOpened(CameraSession camerasession, CameraConfig cameraconfig, CameraPreview camerapreview) {
        super.onCameraOpened(camerasession, cameraconfig, camerapreview);
        HyLogger.debug(LightVerifyPresenter.TAG, (new StringBuilder()).append("cameraOpened ,previewSize=").append(camerapreview.getPreviewSize().toString()).toString());
        owner.previewWidth = camerapreview.getPreviewSize().getWidth();
        owner.previewHeight = camerapreview.getPreviewSize().getHeight();
        // The cast assumes the legacy Camera API config; any other CameraConfig type throws
        // ClassCastException here.
        CameraHandle camerahandle = (CameraHandle) cameraconfig;
        camera = camerahandle.getCamera();
        owner.cameraId = camerahandle.getCameraId();
        android.hardware.Camera.CameraInfo camerainfo = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(owner.cameraId, camerainfo);
        owner.cameraFacing = camerainfo.facing;
        owner.cameraOrientation = camerainfo.orientation;
        LightVerifyPresenter lightverifypresenter = owner;
        // The presenter configures the camera with the sensor orientation just read, before the
        // rotation is computed.
        lightverifypresenter.setupCamera(camerahandle.getCamera(), owner.cameraOrientation);
        CameraRotation.init(owner.context, owner.cameraId, camerainfo.facing);
        // Rotation is read after init with this camera's id and facing, then written back, so
        // later getRotation calls below return this same value.
        int i = CameraRotation.getRotation();
        HyLogger.debug(LightVerifyPresenter.TAG, (new StringBuilder()).append("cameraOpened ,rotate=").append(i).toString());
        CameraRotation.setRotation(i);
        owner.setDisplayRotation(i);
        // Either the internal video is set up with the current rotation and preview size, or
        // needWbVideo is set instead; each open does exactly one of the two.
        if (owner.sdk.isYtVideoUpload()) {
            HyLogger.info(LightVerifyPresenter.TAG, "upload ytVideo");
            owner.initYtVideo(CameraRotation.getRotation(), owner.previewWidth, owner.previewHeight, 1);
        } else {
            HyLogger.debug(LightVerifyPresenter.TAG, "cdn set no ytVideo,need wbVideo");
            owner.needWbVideo = true;
        }
        // Frame processing gets the unswapped width and height plus the rotation.
        owner.frameProcessor.setPreviewInfo(owner.previewWidth, owner.previewHeight, CameraRotation.getRotation());
        HyLogger.debug(LightVerifyPresenter.TAG, "start set previewSize");
        // For rotation 5 or more the detector gets height and width swapped with 0 as the last
        // argument. For example, a 640x480 preview at rotation 6 gives configurePreview(480, 640,
        // 0), while rotation 1 gives configurePreview(640, 480, 1).
        if (i >= 5) {
            owner.faceDetector.configurePreview(owner.previewHeight, owner.previewWidth, 0);
        } else {
            owner.faceDetector.configurePreview(owner.previewWidth, owner.previewHeight, 1);
        }
        // Called last, so the presenter sees every field above already set.
        owner.afterCameraOpened();
    }

    @Override
    public void onPreviewStarted(CameraSession camerasession) {
        super.onPreviewStarted(camerasession);
        HyLogger.info(LightVerifyPresenter.TAG, "cam start preview");
        // The view updates are posted to the main thread rather than run inside this callback.
        MainThreadRunner.post(new StartPreviewRunnable(this));
        // The shared cameraResult object is changed in place to code 0 and message success, then
        // handed to the presenter.
        owner.cameraResult.setCode(0);
        owner.cameraResult.setMsg("success");
        owner.onCameraResult(owner.cameraResult);
        if (owner.sdk.getConfig().isVideoRecordEnabled()) {
            // The recording key is the app id followed directly by the order number, with no
            // separator.
            owner.videoRecorder.start(camera, (new StringBuilder()).append(Param.getAppId()).append(Param.getOrderNo()).toString());
        }
    }
}
