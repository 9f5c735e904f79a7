// Stand-in for the face SDK's camera session (CameraSession), which ships only inside the SDK's AAR: opens the
// android.hardware camera of the wanted facing, lets the parameter hook set it up, picks the preview size
// nearest 640x480, starts the preview and hands each frame to the frame callback. Failures go to the camera
// error reporter.
package com.tencent.cloud.huiyansdkface.camera.device;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Size;
import android.view.View;

import com.tencent.cloud.huiyansdkface.camera.CameraListenerBase;
import com.tencent.cloud.huiyansdkface.camera.action.ActionCallback;
import com.tencent.cloud.huiyansdkface.camera.config.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.device.legacy.CameraHandle;
import com.tencent.cloud.huiyansdkface.camera.device.legacy.CameraParamsSetter;
import com.tencent.cloud.huiyansdkface.camera.error.CameraErrorReporter;
import com.tencent.cloud.huiyansdkface.camera.error.CameraException;
import com.tencent.cloud.huiyansdkface.camera.monitor.CameraMonitor;
import com.tencent.cloud.huiyansdkface.camera.preview.CameraPreview;
import com.tencent.cloud.huiyansdkface.camera.preview.CameraState;
import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrame;
import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrameCallback;
import com.tencent.cloud.huiyansdkface.camera.switcher.SwitchCameraListener;

public class CameraSession {
    private static final int WANTED_WIDTH = 640;
    private static final int WANTED_HEIGHT = 480;

    private final CameraListenerBase listener;
    private final CameraParamsSetter paramsSetter;
    private final PreviewFrameCallback frameCallback;
    private Camera camera;
    private int cameraId = -1;
    private CameraConfig.Facing facing = CameraConfig.Facing.FRONT;
    private Size previewSize;
    private SurfaceTexture texture;

    public CameraSession(CameraListenerBase listener, CameraParamsSetter paramsSetter, PreviewFrameCallback frameCallback) {
        this.listener = listener;
        this.paramsSetter = paramsSetter;
        this.frameCallback = frameCallback;
    }

    /** Opens the camera of this facing and starts its preview; false when that failed (reported). */
    public boolean open(CameraConfig.Facing wanted) {
        close();
        facing = wanted;
        int id = findCamera(wanted);
        if (id < 0) {
            CameraErrorReporter.report(new CameraException(CameraException.NO_CAMERA, "no " + wanted + " camera", null));
            return false;
        }
        Camera opened;
        try {
            opened = Camera.open(id);
        } catch (RuntimeException e) {
            CameraErrorReporter.report(new CameraException(CameraException.OPEN_FAILED, "open camera " + id + " failed", e));
            return false;
        }
        camera = opened;
        cameraId = id;
        CameraHandle handle = new CameraHandle(opened, id);
        try {
            Camera.Parameters parameters = opened.getParameters();
            previewSize = pickSize(parameters);
            parameters.setPreviewSize(previewSize.getWidth(), previewSize.getHeight());
            paramsSetter.configure(parameters, handle);
            opened.setParameters(parameters);
        } catch (RuntimeException e) {
            close();
            CameraErrorReporter.report(new CameraException(CameraException.PARAMETERS_REFUSED, "camera parameters refused", e));
            return false;
        }
        CameraMonitor.report("opened");
        listener.onCameraOpened(this, handle, new CameraPreview(previewSize));
        try {
            texture = new SurfaceTexture(10);
            opened.setPreviewTexture(texture);
            int frameSize = previewSize.getWidth() * previewSize.getHeight() * 3 / 2;
            for (int i = 0; i < 3; i++) {
                opened.addCallbackBuffer(new byte[frameSize]);
            }
            opened.setPreviewCallbackWithBuffer((data, cam) -> frameCallback.onFrameAvailable(new PreviewFrame(cam, data)));
            opened.startPreview();
        } catch (Exception e) {
            close();
            CameraErrorReporter.report(new CameraException(CameraException.PREVIEW_FAILED, "start preview failed", e));
            return false;
        }
        CameraMonitor.report("preview");
        listener.onPreviewStarted(this);
        return true;
    }

    /** Opens the camera of the other facing in place of this one. */
    public void switchCamera(CameraConfig.Facing wanted, SwitchCameraListener switchListener) {
        if (wanted != facing || camera == null) {
            open(wanted);
        }
        switchListener.onSwitchFinished();
    }

    public CameraState takeState() {
        return new CameraState(cameraId, previewSize == null ? 0 : previewSize.getWidth(),
                previewSize == null ? 0 : previewSize.getHeight());
    }

    /** Opens the camera again (after a failure), then tells the callback. */
    public void reset(View preview, ActionCallback callback) {
        open(facing);
        callback.onDone();
    }

    public void close() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
        } finally {
            camera.release();
            camera = null;
            if (texture != null) {
                texture.release();
                texture = null;
            }
            CameraMonitor.report("closed");
            listener.onCameraClosed();
        }
    }

    private static int findCamera(CameraConfig.Facing wanted) {
        int want = wanted == CameraConfig.Facing.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == want) {
                return id;
            }
        }
        return -1;
    }

    private static Size pickSize(Camera.Parameters parameters) {
        Size best = new Size(WANTED_WIDTH, WANTED_HEIGHT);
        if (parameters.getSupportedPreviewSizes() == null) {
            return best;
        }
        int bestDistance = Integer.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            int distance = Math.abs(size.width - WANTED_WIDTH) + Math.abs(size.height - WANTED_HEIGHT);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = new Size(size.width, size.height);
            }
        }
        return best;
    }
}
