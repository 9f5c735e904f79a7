// Stand-in for the face SDK's light-liveness data of a compare request (FlashReq), which ships only inside the
// SDK's AAR: passed through to the compare request as it is; this build runs no light liveness, so it is
// sent empty.
package com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight;

public class FlashReq {
}
