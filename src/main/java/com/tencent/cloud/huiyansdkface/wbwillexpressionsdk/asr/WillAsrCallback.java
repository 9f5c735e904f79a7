/*
 * Handles the reply to one will ASR request started by WillAsrRequester, reading and updating that
 * requester's shared retryCount and stopped flag. On a NETWORK failure it re-issues the request
 * through the requester until maxRetry is reached. On success it decrypts enMsg with the key made
 * for this request and maps the result onto the WillAsrListener. Every outcome is reported to
 * ReportManager first, and once the requester is stopped both paths return without reporting or
 * notifying.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.common.tools.CryptoUtil;
import com.tencent.cloud.huiyansdkface.common.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.http.BaseCallback;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.logging.core.Logger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillAsr;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillAsrResult;

import java.io.IOException;
import java.util.Properties;

final class WillAsrCallback extends BaseCallback {
    final WillAsrRequester requester;
    final Context context;
    final WillAsrListener listener;
    final int scene;
    final String sessionKey;
    final String willNo;
    final boolean encrypted;
    final String privateKey;
    final String enKey;

    /**
     * Keeps the request arguments so that a retry can re-send the same scene, sessionKey and
     * willNo. It also keeps the key material of this request alone, because each retry builds a
     * new callback with new keys.
     */
    WillAsrCallback(WillAsrRequester requester, Context context, WillAsrListener willAsrListener, int i, String str, String str2, boolean z, String str3, String str4) {
        this.requester = requester;
        this.context = context;
        this.listener = willAsrListener;
        this.scene = i;
        this.sessionKey = str;
        this.willNo = str2;
        this.encrypted = z;
        this.privateKey = str3;
        this.enKey = str4;
    }

    @Override
    public final void onFailed(BaseRequest baseRequest, BaseRequest.ErrorType errorType, int i, String str, IOException iOException) {
        // A stopped requester drops late failures silently, with no report, no retry and no
        // listener call.
        if (this.requester.stopped) {
            return;
        }
        String str2 = "will asr failed:" + errorType + "," + i + "," + str;
        Logger.debug(WillAsrRequester.TAG, str2);
        // A retryCount of zero means the first attempt failed, so the report name tells first
        // failures apart from failed retries.
        if (this.requester.retryCount == 0) {
            ReportManager.getInstance().report(this.context, "willservice_asr_network_error", str2, null);
        } else {
            ReportManager.getInstance().report(this.context, "willservice_asr_retry_error", "retry=" + this.requester.retryCount + ";" + str2, null);
        }
        // Only NETWORK errors are retried. With maxRetry 2, the counts go 0 to 1 (retry), then 1
        // to 2 (retry), then the third failure ends in onFailed, so there are at most maxRetry
        // plus one attempts.
        if (errorType == BaseRequest.ErrorType.NETWORK && this.requester.retryCount < this.requester.maxRetry) {
            this.requester.retryCount++;
            this.listener.onRetry();
            // This goes through requestWillAsr, which replaces requester.request and sends the new
            // retryCount with the call.
            this.requester.requestWillAsr(this.context, this.scene, this.sessionKey, this.willNo, this.listener);
            return;
        }
        // Reached for non-network errors and once retries are used up.
        this.listener.onFailed(errorType, i, str);
    }

    @Override
    public final void onSuccess(BaseRequest baseRequest, Object obj) {
        GetWillAsr.GetFaceWillAsrResponse getFaceWillAsrResponse = (GetWillAsr.GetFaceWillAsrResponse) obj;
        // The cast comes before this check, so a null obj only matters after the stopped test.
        if (this.requester.stopped) {
            return;
        }
        Logger.debug(WillAsrRequester.TAG, "will asr onSuccess!");
        // Each error before a decoded result passes false as the first argument of onError.
        if (getFaceWillAsrResponse == null) {
            String str = "will asr response is null!";
            Logger.warn(WillAsrRequester.TAG, str);
            ReportManager.getInstance().report(this.context, "willservice_asr_server_error", str, null);
            this.listener.onError(false, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "51200", "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", str));
            return;
        }
        String str2 = getFaceWillAsrResponse.enMsg;
        if (TextUtils.isEmpty(str2)) {
            String str3 = "will asr enMsg is null!" + getFaceWillAsrResponse.code + "," + getFaceWillAsrResponse.msg;
            Logger.error(WillAsrRequester.TAG, str3);
            ReportManager.getInstance().report(this.context, "willservice_asr_server_error", str3, null);
            this.listener.onError(false, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "51200", "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", str3));
            return;
        }
        Logger.debug(WillAsrRequester.TAG, "start decry response");
        FaceWillAsrResult faceWillAsrResult;
        try {
            // The encrypted flag and privateKey are the ones used to build this request, so the
            // reply can only be read with this callback's own key.
            faceWillAsrResult = CryptoUtil.decrypt(this.encrypted, str2, FaceWillAsrResult.class, this.privateKey);
            // A null decrypt result is handled as a failed decrypt.
            if (faceWillAsrResult == null) {
                throw new IOException("decrypt result is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            String str7 = "decry WillAsr result failed!" + e.toString();
            Logger.error(WillAsrRequester.TAG, str7);
            Properties properties = new Properties();
            // The encrypted key is attached to the decrypt-failure report.
            properties.setProperty("enKey", this.enKey);
            ReportManager.getInstance().report(this.context, "faceservice_data_serialize_decry_fail", str7, properties);
            this.listener.onError(false, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", "11002", "\u62a5\u6587\u89e3\u6790\u5f02\u5e38", str7));
            return;
        }
        Logger.debug(WillAsrRequester.TAG, faceWillAsrResult.toString());
        String str4 = faceWillAsrResult.result;
        // An empty result carries the server's own code and msg into the error instead of a fixed
        // code.
        if (TextUtils.isEmpty(str4)) {
            String str5 = "WILL ASR failed:asrResult is null!" + faceWillAsrResult.code + ";" + faceWillAsrResult.msg + ";" + faceWillAsrResult.asrRetryNum + ";" + faceWillAsrResult.requestId;
            Logger.error(WillAsrRequester.TAG, str5 + ";" + faceWillAsrResult.answer);
            ReportManager.getInstance().report(this.context, "willservice_asr_server_error", str5, null);
            this.listener.onError(false, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", faceWillAsrResult.code, faceWillAsrResult.msg, str5));
            return;
        }
        // Only the exact string "1" counts as success, and any other non-empty value is a failed
        // result.
        if ("1".equals(str4)) {
            ReportManager.getInstance().report(this.context, "willservice_asr_success", null, null);
            this.listener.onSuccess();
            return;
        }
        String str6 = "WILL ASR failed:" + faceWillAsrResult.code + ";" + faceWillAsrResult.msg + ";" + faceWillAsrResult.asrRetryNum + ";" + str4 + ";" + faceWillAsrResult.requestId;
        Logger.error(WillAsrRequester.TAG, str6 + ";" + faceWillAsrResult.answer);
        ReportManager.getInstance().report(this.context, "willservice_asr_server_error", str6, null);
        // This is the only onError call that passes true, which marks a decoded ASR result that
        // did not pass, as opposed to a transport or parsing error.
        this.listener.onError(true, WbFaceInnerError.create("WBFaceErrorDomainSeverFailed", faceWillAsrResult.code, faceWillAsrResult.msg, str6));
    }
}
