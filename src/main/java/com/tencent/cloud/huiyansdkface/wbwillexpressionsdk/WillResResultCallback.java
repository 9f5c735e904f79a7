/*
 * Checks the decrypted will-resource response for the WillResCallback that owns it and reports the
 * outcome to that owner's callback. The owner's WbFaceWillImpl supplies the report context and the
 * error text. Success needs code "0", a non-empty content list, a willType of "0" to "3", and
 * either type "3" or a non-empty questionAudio on the first entry. Other cases fail in the
 * GetInfoServer domain with 31200, or with the server's code when it is not "0". A null response
 * ends without any callback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.text.TextUtils;

import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;
import com.tencent.cloud.huiyansdkface.common.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.log.core.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.result.FaceWillResResult;

final class WillResResultCallback implements EncryptUtil.DecryptCallback {
    /**
     * Supplies impl and resultCallback, which are read from it on each onResult call.
     */
    final WillResCallback owner;

    WillResResultCallback(WillResCallback willResCallback) {
        this.owner = willResCallback;
    }

    @Override
    public final void onResult(Object obj) {
        FaceWillResResult resResult = (FaceWillResResult) obj;
        HyLogger.debug("WbFaceWillImpl", "processResData");

        WillResCallback willResCallback =
                owner;
        WbFaceWillImpl wbWillManager = willResCallback.impl;
        ProviderCallback willCallback = willResCallback.resultCallback;

        if (resResult != null) {
            if (!TextUtils.isEmpty(resResult.code)) {
                if (resResult.code.equals("0")) {
                    String willType = resResult.willType;
                    WbFaceWillContent[] contents = resResult.willContentList;

                    // An empty array is treated the same as a null one.
                    if (contents != null
                            && contents.length > 0) {
                        // The type is checked before the content is used; e.g. willType "4" fails
                        // with "illegal willType!4", and a null type gives "illegal
                        // willType!null".
                        if ("0".equals(willType)
                                || "1".equals(willType)
                                || "2".equals(willType)
                                || "3".equals(willType)
                        ) {
                            HyLogger.debug("WbFaceWillImpl", "will mode:" + willType);
                        } else {
                            HyLogger.warn("WbFaceWillImpl",
                                    "illegal willType!" + willType);

                            ReportManager.getInstance().reportEvent(wbWillManager.context,
                                    "willservice_get_will_res_server_error",
                                    "illegal willType!" + willType, null);

                            willCallback.onFailed(WbFaceInnerError.a(
                                    "WBFaceErrorDomainGetInfoServer", "31200",
                                    wbWillManager.uiTips.kyc_get_error,
                                    "illegal willType!" + willType));
                            return;
                        }

                        // Only the first entry is used; any later entries are ignored.
                        WbFaceWillContent wbFaceWillContent =
                                contents[0];
                        // Type "3" needs no question audio, while types "0" to "2" do; e.g. type
                        // "1" with an empty questionAudio fails with 31200.
                        if ("3".equals(willType) ||
                                !TextUtils.isEmpty(
                                        wbFaceWillContent.questionAudio)) {
                            WbFaceWillRes wbWillResponseData = new WbFaceWillRes();
                            wbWillResponseData.willType = willType;
                            wbWillResponseData.content = wbFaceWillContent;

                            ReportManager.getInstance().reportEvent(wbWillManager.context,
                                    "willservice_get_will_res_success", null, null);

                            willCallback.onSuccess(wbWillResponseData);
                        } else {
                            ReportManager.getInstance().reportEvent(wbWillManager.context,
                                    "willservice_get_will_res_server_error",
                                    "GetWillRes question audio is null!", null);

                            // The user-facing text is kyc_get_error from the page tips or the
                            // default WbUiTips.
                            willCallback.onFailed(WbFaceInnerError.a(
                                    "WBFaceErrorDomainGetInfoServer", "31200",
                                    wbWillManager.uiTips.kyc_get_error,
                                    "GetWillRes question audio is null!"));
                        }
                    } else {
                        HyLogger.warn("WbFaceWillImpl", "no WbFaceWillContents!");
                        ReportManager.getInstance().reportEvent(wbWillManager.context,
                                "willservice_get_will_res_server_error",
                                "GetWillRes WbFaceWillContents is null!", null);

                        willCallback.onFailed(WbFaceInnerError.a(
                                "WBFaceErrorDomainGetInfoServer", "31200",
                                wbWillManager.uiTips.kyc_get_error,
                                "GetWillRes WbFaceWillContents is null!"));
                    }

                } else {
                    HyLogger.error("WbFaceWillImpl", "code:" + resResult.code + "; "
                            + "Msg: " + resResult.msg);
                    // Code and msg are concatenated without a separator, e.g. code "5" and msg
                    // "bad" are reported as "5bad".
                    ReportManager.getInstance().reportEvent(wbWillManager.context,
                            "willservice_get_will_res_server_error",
                            resResult.code + resResult.msg, null);

                    // The server's own code becomes the error code, unlike the fixed 31200 used
                    // elsewhere.
                    willCallback.onFailed(WbFaceInnerError.a(
                            "WBFaceErrorDomainGetInfoServer", resResult.code,
                            wbWillManager.uiTips.kyc_get_error,
                            resResult.code + resResult.msg));
                }
            } else {
                // Both a null code and an empty code end here.
                HyLogger.error("WbFaceWillImpl", "GetWillRes code is null!");
                ReportManager.getInstance().reportEvent(wbWillManager.context,
                        "willservice_get_will_res_server_error",
                        "GetWillRes code is null!", null);

                willCallback.onFailed(WbFaceInnerError.a(
                        "WBFaceErrorDomainGetInfoServer", "31200",
                        wbWillManager.uiTips.kyc_get_error,
                        "GetWillRes code is null!"));
            }

        }
    }
}
