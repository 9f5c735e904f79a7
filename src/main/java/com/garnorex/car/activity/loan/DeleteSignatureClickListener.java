package com.garnorex.car.activity.loan;

import com.garnorex.car.signaturecanvas.SignatureView;

/**
 * 删除签名: clears the canvas, or tells the user there is nothing to delete.
 */
class DeleteSignatureClickListener extends SignatureClearClickListener {

    DeleteSignatureClickListener(SignatureCanvasActivity activity, SignatureView signatureView) {
        super(activity, signatureView);
    }
}
