/*
 * Receives the network outcome of the will video upload and turns it into a call on a
 * ResultCallback, or re-sends the upload through impl when a network failure arrives while
 * impl.resultReady is false. A successful response's enMsg is decrypted into a
 * FaceWillVideoUploadResult. Code "0" completes with onSuccess(null), and any other code reaches
 * the caller as the error code together with the server's message. Other failures are logged,
 * reported and mapped to 51200, or to 11002 when decryption throws.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.logging.core.HyLogger;
import com.tencent.cloud.huiyansdkface.network.NetworkCallback;
import com.tencent.cloud.huiyansdkface.network.NetworkRequest;
import com.tencent.cloud.huiyansdkface.support.tools.DecryptUtils;
import com.tencent.cloud.huiyansdkface.support.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.UploadFaceWillVideo;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillVideoUploadResult;

import java.io.IOException;
import java.util.Properties;

/**
 * 上传意愿视频回调
 */
final class WillVideoUploadCallback extends NetworkCallback {

    final WbFaceWillImpl impl;
    /**
     * retryCount, willCode and videoPath are kept only to repeat the upload unchanged on retry.
     */
    final int retryCount;
    final String willCode;
    final String videoPath;

    final ResultCallback resultCallback;

    /**
     * Only steers DecryptUtils.decrypt here; the body is always read from enMsg.
     */
    final boolean useEncryptBody;

    final String decryptKey;

    /**
     * Used only as the "enKey" property of the decrypt-failure report.
     */
    final String encKey;

    WillVideoUploadCallback(WbFaceWillImpl impl, int retryCount,
                            String willCode, String videoPath,
                            ResultCallback resultCallback, boolean useEncryptBody,
                            String decryptKey, String encKey) {
        this.impl = impl;
        this.retryCount = retryCount;
        this.willCode = willCode;
        this.videoPath = videoPath;
        this.resultCallback = resultCallback;
        this.useEncryptBody = useEncryptBody;
        this.decryptKey = decryptKey;
        this.encKey = encKey;
    }

    @Override
    public void onFailure(NetworkRequest request, NetworkRequest.ErrorType errorType, int errorCode,
                          String errorMessage, IOException e) {
        String rawMsg =
                "uploadWillVideo failed:" + errorType + "," + errorCode + "," + errorMessage;
        HyLogger.warn("WbFaceWillImpl", rawMsg);
        // Retry is governed by impl.resultReady, not by the resourceReady flag used in the compare
        // callback; the upload is repeated with the same retryCount, willCode, videoPath and
        // resultCallback.
        if (!impl.resultReady) {
            ReportManager.getInstance().report(
                    impl.context, "willservice_video_upload_network_error", rawMsg,
                    null);
            HyLogger.info("WbFaceWillImpl", "RetryUploadWillVideo");
            // Marked before the upload is re-sent; if the flag then reads true, a later failure
            // takes the else branch and ends with 51100.
            WbFaceWillImpl.markResultReady(impl);
            // 还能 retry
            impl.requestWillVideoUpload(retryCount, willCode, videoPath, resultCallback);
        } else {
            ReportManager.getInstance().report(
                    impl.context, "willservice_video_upload_retry", rawMsg,
                    null);
            // Uses the same domain and code 51100 as a non-retried compare failure, so the caller
            // cannot tell the two apart by code alone.
            resultCallback.onFailure(WbFaceInnerError.create(
                    "WBFaceErrorDomainCompareNetwork",
                    "51100", "网络异常", rawMsg));
        }
    }

    @Override
    public void onSuccess(NetworkRequest request, Object baseResponse) {
        UploadFaceWillVideo.UploadWillVideoResponse uploadWillVideoResponse =
                (UploadFaceWillVideo.UploadWillVideoResponse) baseResponse;
        HyLogger.info("WbFaceWillImpl", "uploadWillVideo success");
        if (uploadWillVideoResponse == null) {
            String errorMessage = "uploadWillVideo response null!";
            HyLogger.error("WbFaceWillImpl", errorMessage);
            ReportManager.getInstance().report(
                    impl.context, "willservice_video_upload_server_error", errorMessage,
                    null);
            resultCallback.onFailure(WbFaceInnerError
                    .create("WBFaceErrorDomainSeverFailed", "51200",
                            "报文解析异常",
                            errorMessage));
            return;
        }
        // enMsg is read even when useEncryptBody is true; encryptBody is not consulted in this
        // class.
        String enMsg = uploadWillVideoResponse.enMsg;
        // Both null and "" end in 51200, with the outer response's code and msg in the detail.
        if (TextUtils.isEmpty(enMsg)) {
            String errorMessage = "uploadWillVideo enMsg is null!" + uploadWillVideoResponse.code
                    + "," + uploadWillVideoResponse.msg;
            HyLogger.error("WbFaceWillImpl", errorMessage);
            ReportManager.getInstance().report(
                    impl.context, "willservice_video_upload_server_error", errorMessage, null);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "51200", "报文解析异常", errorMessage));
            return;
        }
        // 对返回报文做解析与解密
        HyLogger.info("WbFaceWillImpl", "start decry response");

        FaceWillVideoUploadResult finalResult = null;
        try {
            // 解密
            finalResult = DecryptUtils.decrypt(useEncryptBody, enMsg,
                    FaceWillVideoUploadResult.class, decryptKey);
        } catch (Exception e) {
            e.printStackTrace();
            String msg = "decry WillVideoUpload result failed!" + e.toString();
            HyLogger.error("WbFaceWillImpl", msg);
            Properties reportProperties = new Properties();
            // Properties rejects null values, so encKey must be non-null whenever decryption
            // fails.
            reportProperties.setProperty("enKey", encKey);
            ReportManager.getInstance().report(
                    impl.context, "faceservice_data_serialize_decry_fail", msg, reportProperties);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "11002", "报文解析异常", msg));
            return;
        }
        // A null decrypted result is reported to resultCallback as a parse failure.
        if (finalResult != null) {
            HyLogger.info("WbFaceWillImpl", finalResult.toString());

            if (!TextUtils.isEmpty(finalResult.code)) {
                // Only the exact string "0" counts as success.
                if (finalResult.code.equals("0")) {
                    ReportManager.getInstance().report(
                            impl.context, "willservice_video_upload_success", null,
                            null);
                    // The upload yields no payload, so the caller gets null; the cast fixes the
                    // argument's static type to Object for overload resolution.
                    resultCallback.onSuccess((Object) null);
                } else {
                    String msg = "upload will video failed:" + finalResult.code
                            + "; Msg: " + finalResult.msg;
                    HyLogger.error("WbFaceWillImpl", msg);
                    ReportManager.getInstance().report(
                            impl.context, "willservice_video_upload_server_error",
                            msg, null);

                    // The server's code and msg are passed through unchanged; for example, code
                    // "1" with msg "x" gives error code "1", message "x" and detail "upload will
                    // video failed:1; Msg: x".
                    resultCallback.onFailure(
                            WbFaceInnerError.create(
                                    "WBFaceErrorDomainSeverFailed",
                                    finalResult.code,
                                    finalResult.msg,
                                    msg));
                }
            } else {
                // A missing or empty code is treated as a malformed reply with code 51200.
                String errorMessage = "upload will video code is null! Msg: " + finalResult.msg;
                HyLogger.error("WbFaceWillImpl", errorMessage);
                ReportManager.getInstance().report(
                        impl.context, "willservice_video_upload_server_error", errorMessage,
                        null);
                resultCallback.onFailure(
                        WbFaceInnerError.create(
                                "WBFaceErrorDomainSeverFailed",
                                "51200",
                                "报文解析异常",
                                errorMessage));
            }
        } else {
            // Reached when decrypt returns null without throwing; it is logged but not reported.
            String errorMessage = "upload will video failed! finalResult is null!";
            HyLogger.error("WbFaceWillImpl", errorMessage);
            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainSeverFailed",
                            "51200", "报文解析异常", errorMessage));
        }

    }
}
