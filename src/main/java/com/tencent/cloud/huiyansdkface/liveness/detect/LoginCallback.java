/*
 * Receives the result of the login request. On success it copies the settings returned by the
 * server into the shared SDK parameters, sets isLoginOk and calls startVerify. On failure it
 * passes only the error reason to onVerifyError. startVerify is therefore reached from login as
 * well as from the CDN callbacks, and each of them sets its own flag first.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class LoginCallback implements ResultCallback {

    final FaceVerifyControl control;
    final Context           context;

    LoginCallback(FaceVerifyControl faceVerifyControl, Context context1) {
        control = faceVerifyControl;
        context = context1;
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback
    public void onStart() {
    }

    // Copies the settings returned by login into the SDK parameters
    public void handleLoginResult(LoginResult result) {
        control.sdkParams.setProtocolCorpName(result.protocolCorpName);
        control.sdkParams.setAuthProtocolVersion(result.authProtocolVersion);
        control.sdkParams.setTestMsg(result.testMsg);
        control.sdkParams.setActiveType(result.activeType);
        control.sdkParams.setColorData(result.colorData);
        control.sdkParams.setNeedLogReport(result.needLogReport);
        control.sdkParams.setNeedAuth(result.needAuth);
        control.sdkParams.setAuthTickSwitch(result.authTickSwitch);
        control.sdkParams.setPopupWarnSwitch(result.popupWarnSwitch);
        control.sdkParams.setOptimalGradeType(result.optimalGradeType);
        control.sdkParams.setUploadWillVideo(result.uploadWillVideo);
        HyLogger.w("WbFaceVerifyControl", "isLoginOk true");
        // The flag is set only after all settings are copied, so startVerify reads a fully filled
        // set of parameters.
        control.isLoginOk = true;
        FaceVerifyControl.startVerify(control, context);
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback
    public void onError(WbFaceInnerError wbFaceInnerError) {
        // Only the reason string is forwarded; other fields of the error are not passed on.
        FaceVerifyControl.onVerifyError(control, context, wbFaceInnerError.getReason());
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback
    public void onSuccess(Object obj) {
        // The object is cast without a check, so any object that is not a LoginResult throws
        // ClassCastException here.
        handleLoginResult((LoginResult) obj);
    }
}
