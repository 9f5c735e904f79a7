// Stand-in for the face SDK's inner error (WbFaceInnerError), which ships only inside the SDK's AAR: where an
// error arose (domain), its code, the message for the user (desc, also message) and the detailed reason. The
// SDK entry hands it to the app as a WbFaceError.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;

public class WbFaceInnerError {
    public String domain;
    public String code;
    public String desc;
    public String reason;
    /** The message as reported with the error (the desc). */
    public String message;
    /** The kind of failure, when the step that failed names one. */
    public String type;

    public static WbFaceInnerError create(String domain, String code, String desc, String reason) {
        WbFaceInnerError error = new WbFaceInnerError();
        error.domain = domain;
        error.code = code;
        error.desc = desc;
        error.message = desc;
        error.reason = reason;
        return error;
    }

    /** Same as create. */
    public static WbFaceInnerError a(String domain, String code, String desc, String reason) {
        return create(domain, code, desc, reason);
    }

    /** The error the face server's compare answer stands for: its code and message. */
    public static WbFaceInnerError fromResult(FaceWillResult result) {
        return create("WBFaceErrorDomainCompareServer", result.code, result.msg,
                "code:" + result.code + "; Msg: " + result.msg);
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "WbFaceInnerError{domain=" + domain + ", code=" + code + ", desc=" + desc + ", reason=" + reason + "}";
    }
}
