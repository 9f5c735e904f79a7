// Stand-in for the face-verification SDK entry's login callback (WbCloudFaceVerifyLoginListener), which
// ships only inside the SDK's AAR. Called once the SDK has checked the licence and the order data.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
