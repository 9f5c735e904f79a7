// Stand-in for the face SDK's will-video upload answer (FaceWillVideoUploadResult), which ships only inside the
// SDK's AAR: decrypted from the server's enMsg; code "0" when the video is stored.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

public class FaceWillVideoUploadResult {
    public String code;
    public String msg;

    @Override
    public String toString() {
        return "FaceWillVideoUploadResult{code=" + code + ", msg=" + msg + "}";
    }
}
