/*
 * Receives the network outcome of the will face-compare result request and turns it into a call on
 * resultCallback, or re-sends the request through impl when a network failure arrives while
 * impl.resourceReady is false. The constructor keeps every argument of the original request so
 * that the retry can repeat it unchanged. On success, useEncryptBody picks the response body,
 * which is decrypted with decryptKey into a FaceWillResult and routed by its code: "0" succeeds,
 * and anything else fails with a server-domain error. Each failure is logged and reported through
 * ReportManager before resultCallback hears of it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.logging.core.HyLogger;
import com.tencent.cloud.huiyansdkface.network.NetworkCallback;
import com.tencent.cloud.huiyansdkface.network.NetworkRequest;
import com.tencent.cloud.huiyansdkface.support.tools.DecryptUtils;
import com.tencent.cloud.huiyansdkface.support.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillFaceCompareResult;

import java.io.IOException;
import java.util.Properties;

/**
 * 获取比对结果回调
 */
final class WillCompareResultCallback extends NetworkCallback {

    /**
     * Owning session; its context feeds every report, and its resourceReady flag decides whether a
     * network failure is retried.
     */
    final WbFaceWillImpl impl;
    /**
     * retryCount and the fields down to resultCallback are the original request arguments, used
     * here only to pass them back unchanged to impl.requestWillResult on retry.
     */
    final int retryCount;
    final byte[] frameDataA;
    final byte[] frameDataB;
    final String token;
    final String sign;
    final String videoPath;
    final FlashReq flashRequest;
    final String willCode;
    final String compareKey;
    final String sequenceId;
    final String extraParam;
    final String extraParam2;
    final ResultCallback resultCallback;

    /**
     * Picks the response field to decrypt (encryptBody when true, enMsg when false) and is passed
     * on to DecryptUtils.decrypt.
     */
    final boolean useEncryptBody;

    /**
     * Key handed to DecryptUtils.decrypt for the chosen response body.
     */
    final String decryptKey;

    /**
     * Not used for decryption in this class; it only travels as the "enKey" property of the
     * decrypt-failure report.
     */
    final String encKey;

    WillCompareResultCallback(WbFaceWillImpl impl, int retryCount, byte[] frameDataA,
                              byte[] frameDataB, String token, String sign, String videoPath,
                              FlashReq flashRequest, String willCode, String compareKey,
                              String sequenceId, String extraParam,
                              String extraParam2, ResultCallback resultCallback,
                              boolean useEncryptBody, String decryptKey, String encKey) {
        this.impl = impl;
        this.retryCount = retryCount;
        this.frameDataA = frameDataA;
        this.frameDataB = frameDataB;
        this.token = token;
        this.sign = sign;
        this.videoPath = videoPath;
        this.flashRequest = flashRequest;
        this.willCode = willCode;
        this.compareKey = compareKey;
        this.sequenceId = sequenceId;
        this.extraParam = extraParam;
        this.extraParam2 = extraParam2;
        this.resultCallback = resultCallback;
        this.useEncryptBody = useEncryptBody;
        this.decryptKey = decryptKey;
        this.encKey = encKey;
    }

    @Override
    public void onFailure(NetworkRequest request, NetworkRequest.ErrorType errorType, int errorCode,
                          String errorMessage, IOException throwable) {
        String rawMsg =
                "getWillResult failed:" + errorType + "," + errorCode + "," + errorMessage;
        HyLogger.warn("WbFaceWillImpl", rawMsg);
        // While impl.resourceReady is false, the failure is sent with reportBasic and the whole
        // request goes out again; retryCount is passed through unchanged, so this class keeps no
        // attempt count of its own.
        if (!impl.resourceReady) {
            ReportManager.getInstance().reportBasic(
                    impl.context, "facepage_upload_network_error", rawMsg,
                    null);
            // The flag is marked before the new request goes out; if it then reads true, a later
            // failure of that request takes the else branch and ends with 51100.
            WbFaceWillImpl.markResourceReady(impl);
            // 请求比对结果
            impl.requestWillResult(retryCount, frameDataA, frameDataB, token, sign, videoPath,
                    flashRequest, willCode, compareKey, sequenceId,
                    extraParam, extraParam2, resultCallback);
        } else {
            ReportManager.getInstance().report(
                    impl.context, "facepage_upload_retry", rawMsg,
                    null);
            // A network failure that is not retried surfaces as domain
            // WBFaceErrorDomainCompareNetwork with code 51100, and rawMsg is kept as the detail.
            resultCallback.onFailure(WbFaceInnerError.create(
                    "WBFaceErrorDomainCompareNetwork",
                    "51100", "网络异常", rawMsg));
        }
    }

    @Override
    public void onSuccess(NetworkRequest request, Object baseResponse) {
        // The cast relies on the request having GetWillFaceResultResponse as its response type; a
        // null response is handled next and ends with 51200.
        GetWillFaceCompareResult.GetWillFaceResultResponse getFaceResultResponse =
                (GetWillFaceCompareResult.GetWillFaceResultResponse) baseResponse;
        HyLogger.info("WbFaceWillImpl", "GetWillFaceCompareResult success");
        if (getFaceResultResponse == null) {
            String errorMessage = "GetWillFaceCompareResult response null!";
            HyLogger.error("WbFaceWillImpl", errorMessage);
            ReportManager.getInstance()
                    .report(impl.context, "facepage_upload_server_error",
                            "51200+" + "Reflect Mode upload failed! baseResponse is null！",
                            null);

            resultCallback.onFailure(
                    WbFaceInnerError.create(
                            "WBFaceErrorDomainSeverFailed",
                            "51200",
                            "报文解析异常",
                            "Reflect Mode upload failed! baseResponse is null！"));
            return; // GetFaceResultResponse 为空，直接返回
        }
        String enMsg;
        // Only the chosen field is read. For example, with useEncryptBody true, an empty
        // encryptBody fails below even if enMsg is filled.
        if (useEncryptBody) {
            enMsg = getFaceResultResponse.encryptBody;
        } else {
            enMsg = getFaceResultResponse.enMsg;
        }
        // isEmpty catches both null and "". Because nothing has been decrypted yet, the detail
        // carries the outer response's code and msg.
        if (TextUtils.isEmpty(enMsg)) {
            String errorMessage =
                    "GetWillFaceCompareResult enMsg is null!" + getFaceResultResponse.code + ","
                            + getFaceResultResponse.msg;
            HyLogger.error("WbFaceWillImpl", errorMessage);
            ReportManager.getInstance().report(
                    impl.context, "facepage_upload_server_error",
                    "51200+" + errorMessage,
                    null);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "51200", "报文解析异常", errorMessage));
            return; // FaceResult 为空，直接返回
        }
        // 对返回报文做解析与解密
        HyLogger.info("WbFaceWillImpl", "start decry response");

        FaceWillResult finalResult = null;
        try {
            // 解密
            finalResult = DecryptUtils.decrypt(useEncryptBody, enMsg,
                    FaceWillResult.class, decryptKey);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "will Result decry finalResult failed!" + e.toString();
            HyLogger.error("WbFaceWillImpl", msg);
            Properties reportProperties = new Properties();
            // Properties rejects a null value with NullPointerException, so encKey must be
            // non-null on this path.
            reportProperties.setProperty("enKey", encKey);
            // One decrypt failure produces two reports: a decrypt-specific one carrying the key
            // property, and the generic upload server error.
            ReportManager.getInstance().report(
                    impl.context, "faceservice_data_serialize_decry_fail", msg, reportProperties);
            ReportManager.getInstance()
                    .report(impl.context, "facepage_upload_server_error", msg,
                            null);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "11002", "报文解析异常", msg));
            return;
        }
        // A null decrypted result is reported to resultCallback as a parse failure.
        if (finalResult != null) {
            HyLogger.info("WbFaceWillImpl", finalResult.toString());
            // Read before the code check so that both failure branches can pass isRecorded to
            // getErrorDomain.
            String isRecorded = finalResult.isRecorded;
            if (!TextUtils.isEmpty(finalResult.code)) {
                // Only the exact string "0" counts as success; values such as "00" or " 0" fall
                // into the server-error branch.
                if (finalResult.code.equals("0")) {
                    // 0 成功
                    ReportManager.getInstance().report(
                            impl.context, "facepage_upload_response", null,
                            null);
                    // The decrypted FaceWillResult itself is handed to the caller.
                    resultCallback.onSuccess(finalResult);
                } else {
                    String errorMessage = "code:" + finalResult.code
                            + "; Msg: " + finalResult.msg;
                    HyLogger.error("WbFaceWillImpl", errorMessage);
                    ReportManager.getInstance().report(
                            impl.context, "facepage_upload_server_error", finalResult.code
                                    + "+" + finalResult.msg,
                            null);
                    // The error comes from WbFaceInnerError.fromResult(finalResult), and only its
                    // domain is replaced here with the value getErrorDomain derives from the
                    // compare-server domain and isRecorded.
                    String errorDomain = WbFaceWillImpl.getErrorDomain(
                            "WBFaceErrorDomainCompareServer", isRecorded);
                    WbFaceInnerError error = WbFaceInnerError.fromResult(finalResult);
                    error.domain = errorDomain;
                    resultCallback.onFailure(
                            error);
                }
            } else {
                // 服务端返回异常，code is null
                String errorMessage = "GetFaceWillResult failed!code is null!" + finalResult.msg;
                // A missing or empty code is treated as a malformed reply: code 51200 with a
                // domain from getErrorDomain, logged as a warning rather than an error.
                HyLogger.warn("WbFaceWillImpl", errorMessage);
                ReportManager.getInstance()
                        .report(impl.context, "facepage_upload_server_error",
                                "51200" + "+" + errorMessage,
                                null);
                String errorDomain = WbFaceWillImpl.getErrorDomain(
                        "WBFaceErrorDomainCompareServer", isRecorded);
                resultCallback.onFailure(
                        WbFaceInnerError.create(errorDomain,
                                "51200", "报文解析异常",
                                errorMessage));

            }
        } else {
            // Reached when decrypt returns null without throwing; unlike the other failures in
            // this method, it is logged but not reported.
            String errorMessage = "GetFaceWillResult failed! finalResult is null!";
            HyLogger.error("WbFaceWillImpl", errorMessage);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "51200", "报文解析异常", errorMessage));
        }

    }
}
