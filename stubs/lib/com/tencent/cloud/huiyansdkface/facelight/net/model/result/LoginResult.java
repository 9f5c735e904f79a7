// Stand-in for the face SDK's login answer (LoginResult), which ships only inside the SDK's AAR: what the
// face server answers to a login, decrypted from its enMsg. code "0" is a login; any other code is refused.
package com.tencent.cloud.huiyansdkface.facelight.net.model.result;

public class LoginResult {
    public String code;
    public String msg;
    /** The compare type the server chose for this order, and the best-image type it wants. */
    public String gradeCompareType;
    public String optimalGradeType;
    /** Sent back with every later request of the verification. */
    public String csrfToken;
    public String protocolCorpName;
    public String authProtocolVersion;
    public String testMsg;
    /** The liveness check to run ("1" silent, "2" action, "3" light). */
    public String activeType;
    public String colorData;
    public String needLogReport;
    public String needAuth;
    public String authTickSwitch;
    public String popupWarnSwitch;
    public String uploadWillVideo;

    @Override
    public String toString() {
        return "LoginResult{code=" + code + ", msg=" + msg + ", gradeCompareType=" + gradeCompareType
                + ", optimalGradeType=" + optimalGradeType + ", activeType=" + activeType + "}";
    }
}
