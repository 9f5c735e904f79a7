// Stand-in for the face SDK's verification control (its name in the SDK is obfuscated), which ships only inside
// the SDK's AAR; LoginCallback, CdnFinishCallback and CdnTimeoutTimer of this package are its inner classes.
// For each verification it takes the order data the app passed in, loads the grade config (CdnConfigLoader)
// and logs in at the face server through the face provider (WbFaceWillImpl); once both are done it tells the
// app the login succeeded, or the reason it failed. It then holds what the verify screen reads: the settings,
// the config, the texts, and the listener of the result.
package com.tencent.cloud.huiyansdkface.liveness.detect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.cloud.huiyansdkface.cdn.config.CdnConfig;
import com.tencent.cloud.huiyansdkface.cdn.config.CdnConfigLoader;
import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.d.b.c_2;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillManager;
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.util.Properties;

public class FaceVerifyControl {
    private static final FaceVerifyControl INSTANCE = new FaceVerifyControl();
    /** The longest a login may take, and the longest the grade config is waited for (milliseconds). */
    static final long LOGIN_TIMEOUT = 20000;
    static final long CONFIG_TIMEOUT = 3000;

    /** Receives the outcome of the verify screen. */
    public interface ResultListener {
        void onResult(VerifyResult result);
    }

    final Params sdkParams = new Params();
    final CdnConfigLoader cdnManager = new CdnConfigLoader();
    CdnConfig cdnConfig = cdnManager.getConfig();
    boolean isGetConfig;
    boolean isLoginOk;
    private final Config config = new Config();
    private WbCloudFaceVerifyLoginListener loginListener;
    /** The provider's error of the last failed login (LoginCallback hands on only its reason). */
    private WbFaceInnerError loginError;
    private boolean loginReported;
    private CdnTimeoutTimer configTimer;
    private ResultListener resultListener;
    private boolean verifyFinished;
    private boolean willAnswering;
    private boolean willPlaying;
    private boolean willReady;
    private boolean willRunning;

    public static FaceVerifyControl getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a verification with the app's order data ("inputData" and the options in the bundle): loads the grade
     * config and logs in; the listener hears once whether the login succeeded. will: the verification runs the
     * will step.
     */
    public void login(Context context, Bundle data, boolean will, WbCloudFaceVerifyLoginListener listener) {
        c_2.a_2 inputData = data == null ? null : (c_2.a_2) data.getSerializable("inputData");
        reset();
        loginListener = listener;
        if (inputData == null) {
            loginReported = true;
            listener.onLoginFailed(new WbFaceError(WbFaceError.WBFaceErrorDomainParams,
                    WbFaceError.WBFaceErrorCodeInputParaNull, "传入参数为空", "inputData is null"));
            return;
        }
        Param.set(inputData.openApiAppId, inputData.openApiAppVersion, inputData.agreementNo, inputData.faceId,
                inputData.openApiUserId, inputData.keyLicence);
        sdkParams.language = data.getString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        config.colorMode = data.getString("colorMode", "white");
        config.videoRecordEnabled = data.getBoolean("videoUpload", false);
        WillManager.setWillEnabled(will);
        ReportManager.getInstance().reportEvent(context, "faceservice_login_start", will ? "will" : "face", null);

        configTimer = new CdnTimeoutTimer(this, CONFIG_TIMEOUT, CONFIG_TIMEOUT, context);
        configTimer.start();
        cdnManager.requestConfig(true, context, sdkParams.language, new CdnFinishCallback(this, context));

        ProviderManager.getInstance().getProvider().onStartFaceVerify(context);
        ProviderManager.getInstance().getProvider().login(inputData.openApiNonce, inputData.openApiSign, LOGIN_TIMEOUT,
                new LoginAdapter(new LoginCallback(this, context)));
    }

    /** Tells the app the login succeeded once both the login and the grade config are done. */
    static void startVerify(FaceVerifyControl control, Context context) {
        if (!control.isLoginOk || !control.isGetConfig || control.loginReported) {
            return;
        }
        control.loginReported = true;
        control.stopConfigTimer();
        HyLogger.info("WbFaceVerifyControl", "login and config done");
        control.loginListener.onLoginSuccess();
    }

    /**
     * Tells the app the login failed: the provider's error, with the reason as its detail. The user is shown the
     * face server's own message when it refused the login (the reason is then its "code,message"), else the
     * provider's message.
     */
    static void onVerifyError(FaceVerifyControl control, Context context, String reason) {
        if (control.loginReported) {
            return;
        }
        control.loginReported = true;
        control.stopConfigTimer();
        HyLogger.warn("WbFaceVerifyControl", "login failed: " + reason);
        Properties extra = new Properties();
        extra.setProperty("reason", String.valueOf(reason));
        ReportManager.getInstance().reportEvent(context, "faceservice_login_fail", reason, extra);
        WbFaceInnerError error = control.loginError;
        String message = reason != null && reason.startsWith(error.code + ",")
                ? reason.substring(error.code.length() + 1) : error.desc;
        control.loginListener.onLoginFailed(new WbFaceError(error.domain, error.code, message, reason));
    }

    private void stopConfigTimer() {
        if (configTimer != null) {
            configTimer.cancel();
            configTimer = null;
        }
    }

    /** Opens the verify screen (after a login); the listener hears its outcome. */
    public void startVerifyScreen(Context context, ResultListener listener) {
        resultListener = listener;
        verifyFinished = false;
        Intent intent = new Intent(context, FaceVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Sets the listener of the verify screen's outcome (the entry does so when it opens the screen). */
    public void setResultListener(ResultListener listener) {
        resultListener = listener;
    }

    public ResultListener getResultListener() {
        return resultListener;
    }

    /** Reports the outcome of the verify screen ("0" passed, else the error code). */
    public void notifyResult(Context context, String code, Properties extra) {
        ReportManager.getInstance().reportEvent(context, "facepage_result", code, extra);
    }

    public void setVerifyFinished(boolean finished) {
        verifyFinished = finished;
    }

    public Params getParams() {
        return sdkParams;
    }

    public Config getConfig() {
        return config;
    }

    /** The grade config the verification runs with. */
    public CdnConfig getServerConfig() {
        return cdnConfig;
    }

    public WbUiTips getKycTexts() {
        return cdnConfig.uiTips;
    }

    /** Whether the recorded liveness video goes up with the compare request. */
    public boolean isYtVideoUpload() {
        return cdnConfig.uploadYtVideo;
    }

    public boolean isWillAnswering() {
        return willAnswering;
    }

    public void setWillAnswering(boolean answering) {
        willAnswering = answering;
    }

    public void setWillPlaying(boolean playing) {
        willPlaying = playing;
    }

    public void setWillReady(boolean ready) {
        willReady = ready;
    }

    public void setWillRunning(boolean running) {
        willRunning = running;
    }

    /** Clears what the last verification left: the login, the config wait, the will state. */
    public void reset() {
        stopConfigTimer();
        isLoginOk = false;
        isGetConfig = false;
        loginError = null;
        loginReported = false;
        verifyFinished = false;
        willAnswering = false;
        willPlaying = false;
        willReady = false;
        willRunning = false;
    }

    /** Lets the listeners of the last verification go. */
    public void release() {
        loginListener = null;
        resultListener = null;
    }

    /** Hands the provider's login answer to a login callback, keeping the error of a failed login. */
    private final class LoginAdapter implements ProviderCallback<LoginResult> {
        private final ResultCallback<Object> callback;

        LoginAdapter(ResultCallback<Object> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(LoginResult result) {
            callback.onSuccess(result);
        }

        @Override
        public void onFailed(WbFaceInnerError error) {
            loginError = error;
            callback.onError(error);
        }
    }

    /** The settings of the verification: the app's options and what the face server answered at login. */
    public static class Params {
        String language = "WBFaceVerifyLanguage_zh_cn";
        private String protocolCorpName;
        private String authProtocolVersion;
        private String testMsg;
        private String activeType;
        private String colorData;
        private String needLogReport;
        private String needAuth;
        private String authTickSwitch;
        private String popupWarnSwitch;
        private String optimalGradeType;
        private String uploadWillVideo;

        public String getLanguage() {
            return language;
        }

        /** The liveness check the server chose ("1" silent, "2" actions, "3" light); silent when it chose none. */
        public String getActiveType() {
            return activeType == null || activeType.isEmpty() ? "1" : activeType;
        }

        public boolean isSilentEnabled() {
            return getActiveType().contains("1");
        }

        public void setProtocolCorpName(String value) {
            protocolCorpName = value;
        }

        public void setAuthProtocolVersion(String value) {
            authProtocolVersion = value;
        }

        public void setTestMsg(String value) {
            testMsg = value;
        }

        public void setActiveType(String value) {
            activeType = value;
        }

        public void setColorData(String value) {
            colorData = value;
        }

        public void setNeedLogReport(String value) {
            needLogReport = value;
        }

        public void setNeedAuth(String value) {
            needAuth = value;
        }

        public void setAuthTickSwitch(String value) {
            authTickSwitch = value;
        }

        public void setPopupWarnSwitch(String value) {
            popupWarnSwitch = value;
        }

        public void setOptimalGradeType(String value) {
            optimalGradeType = value;
        }

        public void setUploadWillVideo(String value) {
            uploadWillVideo = value;
        }
    }

    /** How the verify screen runs: its colours, and whether it records. */
    public class Config {
        String colorMode = "white";
        boolean videoRecordEnabled;

        /** "white", "black" or "custom". */
        public String getStyle() {
            return colorMode;
        }

        public String getColorMode() {
            return colorMode;
        }

        /** Whether the liveness video (wbVideo) is recorded beside the check. */
        public boolean isVideoRecordEnabled() {
            return videoRecordEnabled;
        }

        /** Whether the check records the frames it judges (the grade config decides). */
        public boolean isRecordEnabled() {
            return cdnConfig.recordYtVideo;
        }

        /** The screen first looks for the face before the check begins. */
        public boolean shouldEnterFindFace() {
            return true;
        }
    }
}
