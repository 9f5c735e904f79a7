// Stand-in for the face SDK's compare answer (FaceWillResult), which ships only inside the SDK's AAR: the face
// server's verdict on the recorded video, decrypted from its enMsg. code "0" is a pass.
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class FaceWillResult {
    public String code;
    public String msg;
    /** "1" when the server has kept the recording. */
    public String isRecorded;

    @Override
    public String toString() {
        return "FaceWillResult{code=" + code + ", msg=" + msg + ", isRecorded=" + isRecorded + "}";
    }
}
