/*
 * Posts an encrypted request to the will-resource path and hands the reply to a callback.
 * requestExec builds the URL from the base address, a path chosen by the key mode, and app,
 * version and order query parameters. It then serializes a parameter object to JSON, encrypts it
 * with the token, and wraps the ciphertext together with the supplied key in an envelope that is
 * sent as the POST body.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;
import com.tencent.cloud.huiyansdkface.core.util.EncryptUtils;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.http.NetClient;
import com.tencent.cloud.huiyansdkface.http.RequestCallback;
import com.tencent.cloud.huiyansdkface.json.JsonParser;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResParam;

import java.io.Serializable;

public class GetFaceWillRes {

    /**
     * Holds the reply fields. The payload arrives still encrypted in encryptBody and is not
     * decrypted in this class.
     */
    public static class GetFaceWillResResponse implements Serializable {
        public String code;
        public String msg;
        public String enMsg;
        public String encryptBody;
    }

    /**
     * Envelope sent as the body. requestExec fills only one key/body pair, so the other two fields
     * stay null.
     */
    public static class EnRequestParam {
        public String encryptedAESKey;
        public String encryptKey;
        public String encryptBody;
        public String requestBody;
    }

    public static void requestExec(NetClient httpRequest,
                                   String token, String encryAESKey,
                                   boolean isEncryptionKey,
                                   RequestCallback<GetFaceWillResResponse> listener) {
        String url = ApiUrls.getBaseUrl() + ApiUrls.getWillResPath(isEncryptionKey)
                + "?app_id=" + Param.getAppId()
                + "&version=" + Param.getVersion(isEncryptionKey)
                + "&order_no=" + Param.getOrderNo();

        // The parameter object is serialized as constructed, with no fields assigned in this
        // method.
        FaceWillResParam param = new FaceWillResParam();
        JsonParser jsonParser = new JsonParser();
        String plainString = jsonParser.toJson(param);
        EnRequestParam encryRequestParam = new EnRequestParam();

        String enctryptData = null;
        // If encryption throws, the error is logged and reported, and the request is still sent
        // with a null ciphertext field.
        try {
            enctryptData = EncryptUtils.encrypt(isEncryptionKey, plainString, token);
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error("GetFaceWillRes", "encry request failed:" + e.toString());
            ReportManager.getInstance().reportEvent(null, "faceservice_data_serialize_encry_fail",
                    "encry GetFaceWillRes failed!" + e.toString(), null);
        }
        // The key mode picks the field names: true uses encryptKey and encryptBody, and false uses
        // encryptedAESKey and requestBody.
        if (isEncryptionKey) {
            encryRequestParam.encryptKey = encryAESKey;
            encryRequestParam.encryptBody = enctryptData;
        } else {
            encryRequestParam.encryptedAESKey = encryAESKey;
            encryRequestParam.requestBody = enctryptData;
        }


        BaseRequest request = httpRequest.post(url)
                .body(encryRequestParam);
        // The outcome of the call goes to listener and is not returned from this method.
        request.execute(listener);
    }
}
