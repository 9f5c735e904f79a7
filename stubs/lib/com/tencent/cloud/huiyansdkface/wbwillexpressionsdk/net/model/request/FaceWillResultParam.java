// Stand-in for the face SDK's compare request body (FaceWillResultParam), which ships only inside the SDK's
// AAR: how the liveness ran and what the will step recorded, sent beside the videos.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;

public class FaceWillResultParam {
    public String activeType;
    public String luxJudge;
    public FlashReq flashReqDTO;
    public String videoMd5;
    public String willType;
    public String noNeedAsr;
    public String asrRetryNum;
    public String answerAudio;
    public String scrnShotImage;
    /** The rotation of the recorded video, in degrees as text. */
    public String rotate;

    @Override
    public String toString() {
        return "FaceWillResultParam{activeType=" + activeType + ", luxJudge=" + luxJudge + ", videoMd5=" + videoMd5
                + ", willType=" + willType + ", noNeedAsr=" + noNeedAsr + ", asrRetryNum=" + asrRetryNum
                + ", rotate=" + rotate + "}";
    }
}
