// Stand-in for the face-verification SDK entry: WbCloudFaceVerifySdk (obfuscated as d.b.c_2), which
// ships only inside the SDK's AAR. Only the members the app uses. Login checks the keyLicence in the
// order data against the licence stand-in, which refuses every licence, and hands the failure to the
// app's login callback; so no verification ever runs.
package com.tencent.cloud.huiyansdkface.d.b;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

import java.io.Serializable;

public class c_2 {
    private static final c_2 instance = new c_2();

    private WbFaceError loginError;

    private c_2() {
    }

    /** getInstance */
    public static c_2 a() {
        return instance;
    }

    /** initSdk: logs in for a face comparison with the order data in the bundle ("inputData"). */
    public void a(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        login(context, data, listener);
    }

    /** initWillSdk: logs in for a face comparison with a recorded willingness video. */
    public void b(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        login(context, data, listener);
    }

    /**
     * Starts the verification after a login. No login succeeds here, so the listener gets a failed
     * result carrying the login error.
     */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(false, loginError));
    }

    private void login(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        a_2 inputData = data == null ? null : (a_2) data.getSerializable("inputData");
        if (inputData == null) {
            loginError = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, WbFaceError.WBFaceErrorCodeInputParaNull,
                    "传入参数为空", "inputData is null");
        } else {
            loginError = new WbFaceError(WbFaceError.WBFaceErrorDomainParams, WbFaceError.WBFaceErrorCodeKeyLicenceError,
                    "传入keyLicence不可用",
                    KeyLicenceCheck.refusal(context, inputData.openApiAppId, inputData.keyLicence));
        }
        listener.onLoginFailed(loginError);
    }

    /** InputData: the order data the app's server signed for this verification. */
    public static class a_2 implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final com.tencent.cloud.huiyansdkface.d.f.c_2.a_2 verifyMode;
        public final String keyLicence;

        public a_2(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion,
                   String openApiNonce, String openApiUserId, String openApiSign,
                   com.tencent.cloud.huiyansdkface.d.f.c_2.a_2 verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
