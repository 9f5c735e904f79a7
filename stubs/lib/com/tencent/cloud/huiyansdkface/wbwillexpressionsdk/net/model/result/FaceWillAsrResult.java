// Stand-in for the face SDK's speech-recognition answer (FaceWillAsrResult), which ships only inside the SDK's
// AAR: decrypted from the server's enMsg; result "1" when the spoken answer matched.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

public class FaceWillAsrResult {
    public String code;
    public String msg;
    public String result;
    public String asrRetryNum;
    public String requestId;
    /** What was heard. */
    public String answer;

    @Override
    public String toString() {
        return "FaceWillAsrResult{code=" + code + ", msg=" + msg + ", result=" + result + ", asrRetryNum=" + asrRetryNum
                + ", requestId=" + requestId + "}";
    }
}
