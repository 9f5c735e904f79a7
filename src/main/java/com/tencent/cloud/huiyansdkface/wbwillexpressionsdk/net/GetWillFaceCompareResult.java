/*
 * Uploads the will-check recordings and their encrypted parameters as one multipart POST for
 * comparison, and reports the approximate upload size. requestExec first builds the URL and
 * switches the request to multipart. It adds the will video and the second video as file parts
 * when they are non-empty, and fills a parameter object with the liveness, lighting, flash, ASR
 * and screenshot fields. It then serializes and encrypts that object with sessionId, packs the
 * ciphertext and key into an envelope, reports the size, and sends the envelope as form fields
 * beside the parts. The result goes to listener.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net;

import com.tencent.cloud.huiyansdkface.core.util.ApiUrls;
import com.tencent.cloud.huiyansdkface.core.util.EncryptUtils;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.http.BodyRequest;
import com.tencent.cloud.huiyansdkface.http.HttpCall;
import com.tencent.cloud.huiyansdkface.http.NetClient;
import com.tencent.cloud.huiyansdkface.json.JsonParser;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.model.request.FaceWillResultParam;

import java.io.Serializable;

public class GetWillFaceCompareResult {
    private static final String TAG = "GetWillFaceCompareResult";

    /**
     * Holds the reply fields. The payload stays encrypted in encryptBody, and debugMsg is an extra
     * field that other replies lack.
     */
    public static class GetWillFaceResultResponse implements Serializable {
        public String code;
        public String msg;
        public String enMsg;
        public String encryptBody;
        public String debugMsg;
    }

    /**
     * Form envelope. csrfToken, version and orderNo are read from Param at construction time, and
     * version always uses the false variant.
     */
    public static class EnRequestParam {
        public String csrfToken = Param.getCsrfToken();
        public String version = Param.getVersion(false);
        public String orderNo = Param.getOrderNo();
        public String encryptedAESKey;
        public String encryptKey;

        public String encryptBody;
        public String requestBody;

        /**
         * The output covers the fixed fields, encryptedAESKey and requestBody only. encryptKey and
         * encryptBody are not included.
         */
        @Override
        public String toString() {
            return "EnRequestParam{" +
                    "csrfToken='" + csrfToken + '\'' +
                    ", version='" + version + '\'' +
                    ", orderNo='" + orderNo + '\'' +
                    ", encryptedAESKey='" + encryptedAESKey + '\'' +
                    ", requestBody='" + requestBody + '\'' +
                    '}';
        }
    }


    public static void requestExec(NetClient httpRequest,
                                   String sessionId, final String encryptKey,
                                   boolean isEncryptionKey, int cgiTag,
                                   final byte[] willVideo,
                                   final byte[] wbVideo,
                                   final String videoMd5,
                                   String activeType,
                                   String luxJudgeType,
                                   FlashReq flashReqDTO,
                                   String willtype,
                                   String noNeedAsr, String asrRetryNum,
                                   String answerAudio,
                                   String scrnShotImage,
                                   HttpCall.Callback<GetWillFaceResultResponse> listener) {
        // The order number comes first in the query as Tag_orderNo, and the path and version
        // depend on the key mode.
        String url = ApiUrls.getBaseUrl() + ApiUrls.getWillComparePath(isEncryptionKey)
                + "?Tag_orderNo=" + Param.getOrderNo()
                + "&app_id=" + Param.getAppId()
                + "&version=" + Param.getVersion(isEncryptionKey);

        BaseRequest request = httpRequest.post(url);
        // The cgiTag value is attached as the request tag.
        request.tag(cgiTag);
        BodyRequest uploadRequest = (BodyRequest) request;
        // The request is made multipart before any file part or form body is attached.
        uploadRequest.multipart();
        int videoLength = 0;
        String videoFormatKey;
        String videoFileName;
        FaceWillResultParam param = new FaceWillResultParam();
        param.activeType = activeType;
        param.luxJudge = luxJudgeType;
        param.flashReqDTO = flashReqDTO;
        param.videoMd5 = videoMd5;
        param.willType = willtype;
        param.noNeedAsr = noNeedAsr;
        param.asrRetryNum = asrRetryNum;
        param.answerAudio = answerAudio;
        param.scrnShotImage = scrnShotImage;

        // A null or empty will video is only logged. No part is added and nothing is added to the
        // size.
        if (willVideo == null || willVideo.length == 0) {
            HyLogger.debug(TAG, "null ytVideo");
        } else {
            videoFormatKey = "videoFile";
            videoFileName = "videoFile";
            HyLogger.debug(TAG, "has ytVideo");
            videoLength += willVideo.length;
            uploadRequest.addPart(videoFormatKey, videoFileName, willVideo, null);
        }
        String der = "null wbVideo";
        // The rotation info is set only when the second video is present. It must be assigned
        // before the JSON serialization below, or it would not reach the encrypted body.
        if (wbVideo == null || wbVideo.length == 0) {
        } else {
            der = "has wbVideo";
            // 活体旋转角度
            param.rotate = Param.getRolateInfo();
            der += ":" + param.rotate;
            videoLength += wbVideo.length;
            uploadRequest.addPart("wbVideo", "wbVideo", wbVideo, null);
        }
        HyLogger.debug(TAG, der);
        HyLogger.debug(TAG, "param=" + param.toString());

        JsonParser jsonParser = new JsonParser();
        // Serialization happens after both video checks, so the JSON holds every field set above,
        // including rotate.
        String plainString = jsonParser.toJson(param);
        EnRequestParam encryRequestParam = new EnRequestParam();
        String enctryptData = null;
        try {
            // Here sessionId is the encryption token. On failure the error is logged and reported,
            // and the upload still proceeds with a null ciphertext.
            enctryptData = EncryptUtils.encrypt(isEncryptionKey, plainString, sessionId);
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error(TAG, "encry request failed:" + e.toString());
            ReportManager.getInstance().reportEvent(null, "faceservice_data_serialize_encry_fail",
                    "encry GetFaceResult failed!" + e.toString(), null);
        }
        // true fills encryptKey and encryptBody, and false fills encryptedAESKey and requestBody.
        if (isEncryptionKey) {
            encryRequestParam.encryptKey = encryptKey;
            encryRequestParam.encryptBody = enctryptData;
        } else {
            encryRequestParam.encryptedAESKey = encryptKey;
            encryRequestParam.requestBody = enctryptData;
        }

        // The reported size is the video byte counts plus the length of the envelope's text form.
        // For example, a 1000-byte will video, a 500-byte second video and a 300-character
        // toString report 1800. Because toString omits encryptBody, the true mode counts only the
        // fixed fields.
        videoLength += encryRequestParam.toString().length();
        ReportManager.getInstance().reportEvent(null, "willservice_compare_size", String.valueOf(videoLength), null);
        // The envelope goes out as form fields alongside any file parts, and the result is
        // delivered to listener.
        uploadRequest.formBody(encryRequestParam).execute(listener);
    }
}
