/*
 * Clear button handler for a SignatureView. It wipes the drawn signature, or, when nothing has
 * been drawn, leaves the view alone and shows a short toast saying there is no signature to
 * delete.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import com.garnorex.car.signaturecanvas.SignatureView;

class SignatureClearClickListener implements View.OnClickListener {
    final SignatureCanvasActivity activity;
    final SignatureView signatureView;

    SignatureClearClickListener(SignatureCanvasActivity signatureCanvasActivity, SignatureView signatureView) {
        activity = signatureCanvasActivity;
        this.signatureView = signatureView;
    }

    @Override
    public void onClick(View p0) {
        if (!this.signatureView.isEmpty()) {
            this.signatureView.clear();
        } else {
            this.activity.showShortToast("当前页面暂无可删除的签字");
        }
    }
}
