// Stand-in for the face SDK's will content (WbFaceWillContent), which ships only inside the SDK's AAR: one
// question the user hears (as WAV audio, Base64) and the answer expected.
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class WbFaceWillContent {
    public String question;
    public String answer;
    public String questionAudio;
}
