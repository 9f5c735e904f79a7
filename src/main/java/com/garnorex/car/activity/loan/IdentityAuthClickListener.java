/*
 * Handles the button of the confirm dialog shown after a successful signature submit. It reaches
 * the canvas activity through the callback and starts identity authentication.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

class IdentityAuthClickListener implements View.OnClickListener {
    final SignatureSubmitCallback callback;

    IdentityAuthClickListener(SignatureSubmitCallback signatureSubmitCallback) {
        callback = signatureSubmitCallback;
    }

    @Override
    public void onClick(View p0) {
        callback.activity.startIdentityAuth(true, "");
    }
}
