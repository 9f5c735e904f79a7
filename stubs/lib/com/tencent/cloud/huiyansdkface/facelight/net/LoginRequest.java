// Stand-in for the face SDK's login request (LoginRequest), which ships only inside the SDK's AAR: logs in at
// the face server with the order data the app passed in (signed URL) and, in the encrypted body, the face id,
// the order and the licence; the server answers with an envelope whose enMsg holds the LoginResult.
package com.tencent.cloud.huiyansdkface.facelight.net;

import com.tencent.cloud.huiyansdkface.core.util.EncryptUtils;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.http.HttpRequest;
import com.tencent.cloud.huiyansdkface.http.NetClient;
import com.tencent.cloud.huiyansdkface.json.JsonParser;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.io.Serializable;

public class LoginRequest {

    public static class LoginResponse implements Serializable {
        public String code;
        public String msg;
        public String debugMsg;
        /** The LoginResult, AES-encrypted with the request's key (plain mode) ... */
        public String enMsg;
        /** ... or in the SM mode. */
        public String encryptBody;
    }

    /** What the login body holds before it is encrypted. */
    public static class LoginParam {
        public String faceId = Param.getFaceId();
        public String orderNo = Param.getOrderNo();
        public String licence = Param.getKeyLicence();
    }

    /** The login body: the request's key as sent, and the encrypted LoginParam. */
    public static class EnRequestParam {
        public String encryptedAESKey;
        public String requestBody;
        public String encryptKey;
        public String encryptBody;
    }

    @SuppressWarnings("rawtypes")
    public static void requestExec(NetClient client, String url, long timeout, String key, String enKey,
                                   boolean encrypted, HttpRequest.Callback callback) {
        String plain = new JsonParser().toJson(new LoginParam());
        String body = null;
        try {
            body = EncryptUtils.encrypt(encrypted, plain, key);
        } catch (Exception e) {
            HyLogger.error("LoginRequest", "encry request failed:" + e);
        }
        EnRequestParam param = new EnRequestParam();
        if (encrypted) {
            param.encryptKey = enKey;
            param.encryptBody = body;
        } else {
            param.encryptedAESKey = enKey;
            param.requestBody = body;
        }
        BaseRequest request = client.post(url).body(param).timeout(timeout);
        request.execute(callback);
    }
}
