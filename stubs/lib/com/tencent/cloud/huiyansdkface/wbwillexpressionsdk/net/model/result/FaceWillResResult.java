// Stand-in for the face SDK's will-resource answer (FaceWillResResult), which ships only inside the SDK's AAR:
// decrypted from the server's enMsg; code "0" carries the will mode and its contents.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;

public class FaceWillResResult {
    public String code;
    public String msg;
    public String willType;
    public WbFaceWillContent[] willContentList;
}
