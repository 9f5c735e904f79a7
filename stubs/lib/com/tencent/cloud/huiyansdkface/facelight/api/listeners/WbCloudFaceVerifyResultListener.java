// Stand-in for the face-verification SDK entry's result callback (WbCloudFaceVerifyResultListener), which
// ships only inside the SDK's AAR. Called once with the outcome of the face verification.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
