// Stand-in for the face SDK's capture callback (CaptureCallback), which ships only inside the SDK's AAR: the
// verify screen's receiver of the will step's reports (see WillCallback).
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface CaptureCallback extends WillCallback {
}
