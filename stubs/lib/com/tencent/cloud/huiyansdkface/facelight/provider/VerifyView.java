// Stand-in for the face SDK's verify view (VerifyView), which ships only inside the SDK's AAR: a view of the
// verification.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface VerifyView {
}
