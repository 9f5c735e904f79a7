/*
 * Turns the HTTP response of the will login request into exactly one onSuccess or onFailed call on
 * the provider callback. It reads the encrypted or plain message field according to the flag the
 * request used, then decrypts it with the same session key. A result is accepted only when code is
 * "0" and gradeCompareType, optimalGradeType and csrfToken are present. Network failures map to
 * 21100, decryption exceptions to 11002, a non-"0" server code to itself, and missing data to
 * 21200.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;
import com.tencent.cloud.huiyansdkface.common.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.http.HttpRequest;
import com.tencent.cloud.huiyansdkface.log.core.HyLogger;

import java.io.IOException;
import java.util.Properties;

final class WillLoginCallback implements HttpRequest.Callback {
    final WbFaceWillImpl willImpl;
    final ProviderCallback callback;
    final boolean isEncrypted;
    /**
     * The plain key the request was built with, needed to decrypt the response.
     */
    final String sessionKey;
    /**
     * Used only as extra info in the decryption-failure report.
     */
    final String encryptKey;

    WillLoginCallback(WbFaceWillImpl willImpl, ProviderCallback wbWillCallback,
            boolean useEncry, String key, String enKey) {
        this.willImpl = willImpl;
        this.callback = wbWillCallback;
        this.isEncrypted = useEncry;
        this.sessionKey = key;
        this.encryptKey = enKey;
    }

    @Override
    public final void onStart(HttpRequest request) {

    }

    @Override
    public final void onFailed(HttpRequest request,
            HttpRequest.ErrorType errorType, int i,
            String msg, IOException exception) {

        HyLogger.warn("WbFaceWillImpl",
                "willLoginRequest failed! type=" + errorType + ",code=" + i + ",msg=" + msg);
        // The type and code are joined with a comma but the code and message with a plus, e.g.
        // type T, code 404, message M gives "T,404+M".
        String wbError = errorType + "," + i + "+" + msg;

        WbFaceInnerError wbFaceInnerError = WbFaceInnerError.a("WBFaceErrorDomainLoginNetwork",
                "21100", "网络异常", wbError);
        callback.onFailed(wbFaceInnerError);
    }

    @Override
    public final void onSuccess(HttpRequest request, Object obj) {
        LoginRequest.LoginResponse data = (LoginRequest.LoginResponse) obj;
        HyLogger.debug("WbFaceWillImpl", "will login onSuccess");

        if (data == null) {
            HyLogger.error("WbFaceWillImpl", "baseResponse is null!");
            callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer", "21200", "网络异常",
                    "baseResponse is null!"));
            return;
        }

        String enMsg;
        // The field must match the encryption flag of the request, since an encrypted reply
        // carries its payload in encryptBody.
        if (isEncrypted) {
            enMsg = data.encryptBody;
        } else {
            enMsg = data.enMsg;
        }

        // A null string and an empty string both fail here with 21200 plus the raw code, msg and
        // debugMsg.
        if (TextUtils.isEmpty(enMsg)) {
            HyLogger.error("WbFaceWillImpl", "enMsg is null!" + data.code + ","
                    + data.msg + "," + data.debugMsg);
            callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer", "21200", "网络异常",
                    "enMsg is null!" + data.code + ","
                            + data.msg + "," + data.debugMsg));
            return;
        }

        HyLogger.debug("WbFaceWillImpl", "start decry response");
        LoginResult result;
        try {
            result =
                    EncryptUtil.decrypt(isEncrypted, enMsg, LoginResult.class, sessionKey);
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error("WbFaceWillImpl", "decry willLoginResult failed!" + e.toString());

            // The failure report carries enKey so the key that failed can be matched to the
            // request.
            Properties extInfo = new Properties();
            extInfo.setProperty("enKey", encryptKey);
            ReportManager.getInstance().reportEvent(willImpl.context, "faceservice_data_serialize_decry_fail",
                    "decry willLoginResult failed!" + e.toString(), extInfo);

            callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer",
                    "11002", "网络异常",
                    "decry willLoginResult failed!" + e.toString()));
            return;
        }

        // When decryption yields null, the login fails with 21200.
        if (result != null) {
            HyLogger.debug("WbFaceWillImpl", result.toString());

            if (!TextUtils.isEmpty(result.code)) {
                // Any code other than "0" is passed on as the error code itself, with code and msg
                // in the detail.
                if (result.code.equals("0")) {
                    // 登录成功
                    if (!TextUtils.isEmpty(result.gradeCompareType)) {
                        // Stored before the later checks, so it stays set in Param even if
                        // optimalGradeType or csrfToken then fails.
                        Param.setGradeCompareType(result.gradeCompareType);
                        ReportManager.getInstance().updateField("field_y_0", result.gradeCompareType);

                        // optimalGradeType is only checked for presence and is not stored here.
                        if (!TextUtils.isEmpty(result.optimalGradeType)) {
                            // csrfToken is checked only for null, so an empty token passes, unlike
                            // the isEmpty checks above.
                            if (result.csrfToken != null) {
                                Param.setCsrfToken(result.csrfToken);
                                // The whole decrypted result is handed on only after the token has
                                // been saved in Param.
                                callback.onSuccess(result);
                            } else {
                                HyLogger.error("WbFaceWillImpl", "csrfToken is null!");
                                callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer",
                                        "21200", "网络异常", "csrfToken is null!"));
                            }
                        } else {
                            HyLogger.error("WbFaceWillImpl", "optimalGradeType is null!");
                            callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer",
                                    "21200", "网络异常", "optimalGradeType is null!"));
                        }
                    } else {
                        HyLogger.error("WbFaceWillImpl", "gradeCompareType is null!");
                        callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer",
                                "21200", "网络异常", "gradeCompareType is null!"));
                    }

                } else {
                    HyLogger.error("WbFaceWillImpl", "code:" + result.code + "; "
                            + "Msg: " + result.msg);
                    callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer",
                            result.code, "网络异常",
                            result.code +
                                    "," + result.msg));
                }
            } else {
                HyLogger.error("WbFaceWillImpl", "code is null!");
                callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer", "21200",
                        "网络异常", "code is null!"));

            }

        } else {
            HyLogger.error("WbFaceWillImpl", "willLoginResult is null!");
            callback.onFailed(WbFaceInnerError.a("WBFaceErrorDomainLoginServer", "21200",
                    "网络异常", "willLoginResult is null!"));
        }
    }

    @Override
    public final void onFinish() {

    }
}
