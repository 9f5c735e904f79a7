// Stand-in for the face SDK's verification result (VerifyResult), which ships only inside the SDK's AAR: whether
// the face check passed, and the error when it did not. The SDK entry hands it to the app.
package com.tencent.cloud.huiyansdkface.core.model.result;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

public class VerifyResult {
    public final boolean success;
    public final WbFaceInnerError error;

    public VerifyResult(boolean success, WbFaceInnerError error) {
        this.success = success;
        this.error = error;
    }
}
