// Stand-in for the face SDK's will-video upload body (FaceWillVideoUploadParam), which ships only inside the
// SDK's AAR: the MD5 of the video sent beside it.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

public class FaceWillVideoUploadParam {
    public String videoMd5;
}
