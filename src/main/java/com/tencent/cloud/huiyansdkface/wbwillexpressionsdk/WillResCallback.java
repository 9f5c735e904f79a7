/*
 * Receives the network outcome of the get-will-res request and reports each failure to a
 * ProviderCallback, using user-facing text from impl.uiTips. A network error becomes 31100, and a
 * null response or empty body becomes 31200. A non-empty body, chosen by useEncryptBody, is
 * decrypted into a FaceWillResResult and handed to a WillResResultCallback that wraps this
 * instance. The success outcome is therefore decided there, and resultCallback.onSuccess is never
 * called in this class. No failure here triggers a retry.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.logging.core.HyLogger;
import com.tencent.cloud.huiyansdkface.network.NetworkCallback;
import com.tencent.cloud.huiyansdkface.network.NetworkRequest;
import com.tencent.cloud.huiyansdkface.support.tools.DecryptUtils;
import com.tencent.cloud.huiyansdkface.support.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetFaceWillRes;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;

import java.io.IOException;
import java.util.Properties;

/**
 * get will res回调
 */
final class WillResCallback extends NetworkCallback {

    final WbFaceWillImpl impl;

    /**
     * Receives every failure produced in this class.
     */
    final ProviderCallback resultCallback;

    final boolean useEncryptBody;

    final String decryptKey;

    /**
     * Used only as the "enKey" property of the decrypt-failure report; Properties rejects a null
     * value, so it must be non-null on that path.
     */
    final String encKey;

    WillResCallback(WbFaceWillImpl impl, ProviderCallback resultCallback, boolean useEncryptBody,
                    String decryptKey, String encKey) {
        this.impl = impl;
        this.resultCallback = resultCallback;
        this.useEncryptBody = useEncryptBody;
        this.decryptKey = decryptKey;
        this.encKey = encKey;
    }

    @Override
    public void onFailure(NetworkRequest request, NetworkRequest.ErrorType errorType, int errorCode,
                          String errorMessage, IOException e) {
        // Network failures go straight to the caller with no retry, unlike in the compare and
        // video upload callbacks.
        String rawMsg = "GetWillRes Failed:" + errorType + "," + errorCode + "," + errorMessage;
        HyLogger.warn("WbFaceWillImpl", rawMsg);
        ReportManager.getInstance().reportBasic(
                impl.context, "willservice_get_will_res_network_error", rawMsg,
                null);
        // The user sees the kyc_internet_check tip, while rawMsg keeps the transport detail for
        // diagnosis.
        WbFaceInnerError error = WbFaceInnerError.create(
                "WBFaceErrorDomainGetInfoNetwork",
                "31100",
                impl.uiTips.kyc_internet_check,
                rawMsg);
        resultCallback.onFailure(error);
    }


    @Override
    public void onSuccess(NetworkRequest request, Object baseResponse) {
        GetFaceWillRes.GetFaceWillResResponse getFaceWillResResponse =
                (GetFaceWillRes.GetFaceWillResResponse) baseResponse;
        HyLogger.info("WbFaceWillImpl", "GetWillRes onSuccess");
        // A null response ends with 31200 and the kyc_get_error tip.
        if (getFaceWillResResponse == null) {
            String errMsg = "GetWillRes baseResponse is null!";
            HyLogger.error("WbFaceWillImpl", errMsg);
            ReportManager.getInstance().report(
                    impl.context, "willservice_get_will_res_server_error", errMsg, null);

            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainGetInfoServer",
                            "31200",
                            impl.uiTips.kyc_get_error, errMsg));
            return;
        }
        String enMsg;
        // Only the field picked by useEncryptBody is checked; with the flag true, an empty
        // encryptBody goes to the 31200 branch even if enMsg holds data.
        if (useEncryptBody) {
            enMsg = getFaceWillResResponse.encryptBody;
        } else {
            enMsg = getFaceWillResResponse.enMsg;
        }
        // 如果报文正常
        if (!TextUtils.isEmpty(enMsg)) {
            // 对返回报文做解析与解密
            HyLogger.info("WbFaceWillImpl", "start decry response");
            //解密报文
            try {
                // The WillResResultCallback is built around this instance, which gives it impl,
                // resultCallback and the keys; what happens with the decrypted result is decided
                // there.
                DecryptUtils.decryptWithCallback(useEncryptBody, enMsg, FaceWillResResult.class, decryptKey,
                        new WillResResultCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
                String msg = "decry LoginResult failed!" + e.toString();
                HyLogger.error("WbFaceWillImpl", msg);
                Properties reportProperties = new Properties();
                reportProperties.setProperty("enKey", encKey);
                ReportManager.getInstance().report(
                        impl.context, "willservice_data_serialize_decry_fail",
                        "decry FaceWillResResult failed!" + e.toString(),
                        reportProperties);

                // Any exception escaping decryptWithCallback becomes code 11002 in the
                // WBFaceErrorDomainGetInfoServer domain, with the kyc_get_error tip.
                resultCallback.onFailure(WbFaceInnerError.create(
                        "WBFaceErrorDomainGetInfoServer",
                        "11002",
                        impl.uiTips.kyc_get_error,
                        "decry FaceWillResResult failed!" + e.toString()));
            }
        } else {
            // When the body is empty, the outer response's code and msg are the only server
            // information available, so they go into the detail.
            String errMsg = "GetWillRes enMsg is null!" + getFaceWillResResponse.code + ","
                    + getFaceWillResResponse.msg;
            HyLogger.error("WbFaceWillImpl", errMsg);
            ReportManager.getInstance().report(
                    impl.context, "willservice_get_will_res_server_error", errMsg, null);

            resultCallback.onFailure(
                    WbFaceInnerError.create("WBFaceErrorDomainGetInfoServer",
                            "31200",
                            impl.uiTips.kyc_get_error, errMsg));
        }
    }
}
