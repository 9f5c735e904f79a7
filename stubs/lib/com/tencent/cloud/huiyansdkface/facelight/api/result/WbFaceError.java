// Stand-in for the face-verification SDK entry's error object (WbFaceError), which ships only inside the
// SDK's AAR: where the error arose, its code, a short description and the detailed reason.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    /** Errors in the parameters the app passed in. */
    public static final String WBFaceErrorDomainParams = "WBFaceErrorDomainParams";
    /** The parameters (InputData) are missing. */
    public static final String WBFaceErrorCodeInputParaNull = "11000";

    private final String domain;
    private final String code;
    private final String desc;
    private final String reason;

    public WbFaceError(String domain, String code, String desc, String reason) {
        this.domain = domain;
        this.code = code;
        this.desc = desc;
        this.reason = reason;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain=" + domain + ", code=" + code + ", desc=" + desc + ", reason=" + reason + "}";
    }
}
