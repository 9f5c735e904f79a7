/*
 * Uploads a recorded will video file from a local path with an encrypted parameter that carries
 * its MD5, as a multipart POST. requestExec builds the URL and makes the request multipart. It
 * serializes and encrypts the MD5 parameter with the token, puts the ciphertext and key into an
 * envelope, attaches the file as the videoFile part, and sends the envelope as form fields. The
 * reply, which includes bizSeqNo, goes to listener.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;
import com.tencent.cloud.huiyansdkface.core.util.EncryptUtils;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.http.BodyRequest;
import com.tencent.cloud.huiyansdkface.http.NetClient;
import com.tencent.cloud.huiyansdkface.http.RequestCallback;
import com.tencent.cloud.huiyansdkface.json.JsonParser;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillVideoUploadParam;

import java.io.File;
import java.io.Serializable;

public class UploadFaceWillVideo {

    public static class UploadWillVideoResponse implements Serializable {
        public String code;
        public String msg;
        public String enMsg;
        public String bizSeqNo;
    }

    /**
     * Unlike the other envelopes, this one has only the encryptedAESKey/requestBody pair and no
     * order number field.
     */
    public static class EnRequestParam {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion(false);
        public String encryptedAESKey;
        public String requestBody;
    }


    public static void requestExec(NetClient httpRequest,
                                   String token,
                                   final String encryptKey,
                                   boolean isEncryptionKey, int cgiTag,
                                   final String videoMd5,
                                   final String videoUrl,
                                   RequestCallback<UploadWillVideoResponse> listener) {
        String url = ApiUrls.getBaseUrl() + ApiUrls.getWillVideoUploadPath()
                + "?app_id=" + Param.getAppId()
                + "&version=" + Param.getVersion(isEncryptionKey)
                + "&order_no=" + Param.getOrderNo();

        BaseRequest request = httpRequest.post(url);
        // The cgiTag value is attached as the request tag, and the request is made multipart
        // before any part or form body is added.
        request.tag(cgiTag);
        BodyRequest uploadRequest = (BodyRequest) request;
        uploadRequest.multipart();

        // Only the MD5 is set on the parameter. The file content travels as a separate part and is
        // not inside the encrypted JSON.
        FaceWillVideoUploadParam param = new FaceWillVideoUploadParam();
        param.videoMd5 = videoMd5;
        JsonParser jsonParser = new JsonParser();
        String plainString = jsonParser.toJson(param);


        EnRequestParam encryRequestParam = new EnRequestParam();

        String enctryptData = null;
        try {
            // The isEncryptionKey flag affects only this encryption call and the URL version. If
            // encryption throws, the error is logged and reported, and the request continues with
            // a null requestBody.
            enctryptData = EncryptUtils.encrypt(isEncryptionKey, plainString, token);
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error("UploadFaceWillVideo", "encry request failed:" + e.toString());
            ReportManager.getInstance().reportEvent(null, "faceservice_data_serialize_encry_fail",
                    "encry UploadFaceWillVideo failed!" + e.toString(), null);
        }
        // The key and body go into encryptedAESKey and requestBody whatever isEncryptionKey is.
        encryRequestParam.encryptedAESKey = encryptKey;
        encryRequestParam.requestBody = enctryptData;
        try {
            // If attaching the file throws, the exception is only printed, and the form is still
            // sent without the videoFile part.
            uploadRequest.addPart("videoFile", "videoFile", new File(videoUrl), null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The envelope is sent as form fields next to the file part, and the outcome is delivered
        // to listener.
        uploadRequest.formBody(encryRequestParam).execute(listener);
    }
}
