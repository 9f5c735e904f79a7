/*
 * Sends answer audio to the will ASR path as an encrypted POST and returns the request's call
 * object. requestExec places answerAudio and asrRetryNum in a JSON parameter, encrypts it with the
 * token, and wraps the ciphertext with the supplied key in an envelope. That envelope also carries
 * the CSRF token, version and order number. The URL adds the upload error count as a retry query
 * parameter.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;
import com.tencent.cloud.huiyansdkface.core.util.EncryptUtils;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.http.BodyRequest;
import com.tencent.cloud.huiyansdkface.http.HttpCall;
import com.tencent.cloud.huiyansdkface.http.NetClient;
import com.tencent.cloud.huiyansdkface.http.RequestCallback;
import com.tencent.cloud.huiyansdkface.json.JsonParser;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillAsrParam;

import java.io.Serializable;

public class GetWillAsr {

    /**
     * Holds the reply fields. The payload stays encrypted in encryptBody.
     */
    public static class GetFaceWillAsrResponse implements Serializable {
        public String code;
        public String msg;
        public String enMsg;
        public String encryptBody;
    }

    /**
     * The first three fields are read from Param when the envelope is constructed. version always
     * uses the false variant, whatever mode the URL uses.
     */
    public static class EnRequestParam {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion(false);
        public String orderNo = Param.getOrderNo();
        public String encryptedAESKey;
        public String encryptKey;
        public String encryptBody;
        public String requestBody;
    }

    public static HttpCall requestExec(NetClient httpRequest,
                                   String token, String encryAESKey,
                                   boolean isEncryptionKey, int timeout,
                                   String answerAudio, String asrRetryNum,
                                   int upAsrErrorTimes,
                                   RequestCallback<GetFaceWillAsrResponse> listener) {
        // The retry query parameter carries upAsrErrorTimes. This is separate from asrRetryNum,
        // which travels inside the encrypted body.
        String url = ApiUrls.getBaseUrl() + ApiUrls.getWillAsrPath()
                + "?app_id=" + Param.getAppId()
                + "&version=" + Param.getVersion(isEncryptionKey)
                + "&order_no=" + Param.getOrderNo()
                + "&retry=" +upAsrErrorTimes;

        FaceWillAsrParam param = new FaceWillAsrParam();
        param.answerAudio = answerAudio;
        param.asrRetryNum = asrRetryNum;
        JsonParser jsonParser = new JsonParser();
        String plainString = jsonParser.toJson(param);
        EnRequestParam encryRequestParam = new EnRequestParam();

        String enctryptData = null;
        try {
            // If encryption throws, the failure is logged and reported, and the request still goes
            // out with a null ciphertext.
            enctryptData = EncryptUtils.encrypt(isEncryptionKey, plainString, token);
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error("GetFaceWillAsr", "encry request failed:" + e.toString());
            ReportManager.getInstance().reportEvent(null, "faceservice_data_serialize_encry_fail",
                    "encry GetFaceWillAsr failed!" + e.toString(), null);
        }
        // true fills encryptKey and encryptBody, and false fills encryptedAESKey and requestBody.
        // The other pair stays null.
        if (isEncryptionKey) {
            encryRequestParam.encryptKey = encryAESKey;
            encryRequestParam.encryptBody = enctryptData;
        } else {
            encryRequestParam.encryptedAESKey = encryAESKey;
            encryRequestParam.requestBody = enctryptData;
        }


        BaseRequest request = httpRequest.post(url);
        // The timeout value is attached to the request as its tag.
        request.tag(timeout);
        // The cast requires post to return a BodyRequest; otherwise it throws ClassCastException.
        BaseRequest bWithProgress = ((BodyRequest) request).body(encryRequestParam);
        bWithProgress.execute(listener);
        // The request is returned after execute has been invoked, which gives the caller the call
        // object for this same request.
        return bWithProgress;
    }
}
