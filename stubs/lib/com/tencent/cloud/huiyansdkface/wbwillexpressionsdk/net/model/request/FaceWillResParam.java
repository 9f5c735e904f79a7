// Stand-in for the face SDK's will-resource request body (FaceWillResParam), which ships only inside the SDK's
// AAR: the order the resource is for.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;

public class FaceWillResParam {
    public String orderNo = Param.getOrderNo();
    public String csrfToken = Param.getCsrfToken();
}
