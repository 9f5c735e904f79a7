package com.garnorex.car.activity.loan;

/**
 * 签名照片上传回调 (CustApp/saveSignaturePhoto): on success the confirm dialog leads on to
 * identity authentication.
 */
class SignaturePhotoUploadCallback extends SignatureSubmitCallback {

    SignaturePhotoUploadCallback(SignatureCanvasActivity activity) {
        super(activity);
    }
}
