// Stand-in for the face SDK's camera error (CameraException), which ships only inside the SDK's AAR: what went wrong
// with the camera (code 1 open failed, 3 parameters refused, 11 preview failed, 21 no camera of that facing).
package com.tencent.cloud.huiyansdkface.camera.error;

public class CameraException extends Exception {
    public static final int OPEN_FAILED = 1;
    public static final int PARAMETERS_REFUSED = 3;
    public static final int PREVIEW_FAILED = 11;
    public static final int NO_CAMERA = 21;

    private final int code;

    public CameraException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
