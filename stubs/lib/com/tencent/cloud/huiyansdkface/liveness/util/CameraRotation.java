// Stand-in for the face SDK's camera rotation (CameraRotation), which ships only inside the SDK's AAR: the
// rotation that turns the camera's frames upright on this screen, as the SDK numbers it (1 upright, 2 turned
// 90, 3 180, 4 270; 5 to 8 the same for a mirrored front camera).
package com.tencent.cloud.huiyansdkface.liveness.util;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

public final class CameraRotation {
    private static int rotation = 1;

    private CameraRotation() {
    }

    public static void init(Context context, int cameraId, int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int screen;
        switch (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                screen = 90;
                break;
            case Surface.ROTATION_180:
                screen = 180;
                break;
            case Surface.ROTATION_270:
                screen = 270;
                break;
            default:
                screen = 0;
        }
        int degrees = facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (info.orientation + screen) % 360 : (info.orientation - screen + 360) % 360;
        Param.setRolateInfo(String.valueOf(degrees));
        setRotation(degrees / 90 + 1 + (facing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 4 : 0));
    }

    public static int getRotation() {
        return rotation;
    }

    public static void setRotation(int value) {
        rotation = value;
    }
}
