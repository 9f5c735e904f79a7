// Stand-in for the face SDK's speech-recognition request body (FaceWillAsrParam), which ships only inside the
// SDK's AAR: the recorded answer (WAV, Base64) and which try it is.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

public class FaceWillAsrParam {
    public String answerAudio;
    public String asrRetryNum;
}
