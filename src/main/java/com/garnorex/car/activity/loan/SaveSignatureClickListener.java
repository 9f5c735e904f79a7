package com.garnorex.car.activity.loan;

import com.garnorex.car.signaturecanvas.SignatureView;

/**
 * 保存签名: saves the drawn signature as an image and uploads it.
 */
class SaveSignatureClickListener extends SignatureSaveClickListener {

    SaveSignatureClickListener(SignatureCanvasActivity activity, SignatureView signatureView) {
        super(activity, signatureView);
    }
}
