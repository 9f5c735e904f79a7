/*
 * Save button handler for the signature canvas. After a double-click guard and an empty check, it
 * scales the drawn bitmap and saves it under the customer's name, then asks the activity to upload
 * it.
 */
package com.garnorex.car.activity.loan;

import android.graphics.Bitmap;
import android.view.View;

import com.garnorex.car.signaturecanvas.SignatureView;
import com.garnorex.car.utils.DisplayUtil;
import com.garnorex.car.utils.LogUtil;

class SignatureSaveClickListener implements View.OnClickListener {
    final SignatureCanvasActivity activity;
    final SignatureView signatureView;

    SignatureSaveClickListener(SignatureCanvasActivity signatureCanvasActivity, SignatureView signatureView) {
        activity = signatureCanvasActivity;
        this.signatureView = signatureView;
    }

    @Override
    public void onClick(View p0) {
        // DisplayUtil decides whether this click came too soon after the previous one; if it did,
        // the click is ignored.
        if (DisplayUtil.isFastDoubleClick()) {
            return;
        }
        if (this.signatureView.isEmpty()) {
            this.activity.showShortToast("您还没签字");
            return;
        }
        // Clears the activity's saved path list before saving, so paths from an earlier attempt
        // are not kept alongside the new one.
        this.activity.savedImagePaths.clear();
        Bitmap bitmapScaleBitmap = SignatureCanvasActivity.scaleBitmap(this.signatureView.getSignatureBitmap());
        SignatureCanvasActivity signatureCanvasActivity = this.activity;
        // The upload runs only after the scaled bitmap was saved; on failure it is just
        // logged.
        if (signatureCanvasActivity.saveBitmap(bitmapScaleBitmap, signatureCanvasActivity.customerName)) {
            this.activity.uploadSignature();
        } else {
            LogUtil.d("保存签名失败,请稍后重试");
        }
    }
}
