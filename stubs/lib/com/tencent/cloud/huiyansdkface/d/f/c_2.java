// Stand-in for the face-verification SDK entry: FaceVerifyStatus (obfuscated as d.f.c_2), which ships
// only inside the SDK's AAR. Only the member the app uses: the verification mode it passes in InputData.
package com.tencent.cloud.huiyansdkface.d.f;

public class c_2 {

    /** FaceVerifyStatus.Mode: the liveness mode of a verification. */
    public enum a_2 {
        GRADE
    }
}
