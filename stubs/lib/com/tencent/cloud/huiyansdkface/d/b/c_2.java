// Stand-in for the face-verification SDK entry: WbCloudFaceVerifySdk (obfuscated as d.b.c_2), which ships
// only inside the SDK's AAR. Only the members the app uses. Login goes through the SDK's own classes: the
// verification control (FaceVerifyControl) takes the order data, loads the grade config and logs in at the face
// server through the face provider (WbFaceWillImpl), which checks the keyLicence; the login listener hears
// the outcome. After a login the verify screen runs and the result listener hears its outcome.
package com.tencent.cloud.huiyansdkface.d.b;

import android.content.Context;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.liveness.detect.FaceVerifyControl;

import java.io.Serializable;

public class c_2 {
    private static final c_2 instance = new c_2();

    private c_2() {
    }

    /** getInstance */
    public static c_2 a() {
        return instance;
    }

    /** initSdk: logs in for a face comparison with the order data in the bundle ("inputData"). */
    public void a(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        FaceVerifyControl.getInstance().login(context, data, false, listener);
    }

    /** initWillSdk: logs in for a face comparison with a recorded willingness video. */
    public void b(Context context, Bundle data, WbCloudFaceVerifyLoginListener listener) {
        FaceVerifyControl.getInstance().login(context, data, true, listener);
    }

    /** Starts the verification after a login; the listener hears its result. */
    public void startWbFaceVerifySdk(Context context, WbCloudFaceVerifyResultListener listener) {
        FaceVerifyControl.getInstance().startVerifyScreen(context, result -> listener.onFinish(toResult(result)));
    }

    private static WbFaceVerifyResult toResult(VerifyResult result) {
        WbFaceError error = result.error == null ? null
                : new WbFaceError(result.error.domain, result.error.code, result.error.desc, result.error.reason);
        return new WbFaceVerifyResult(result.success, error);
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
