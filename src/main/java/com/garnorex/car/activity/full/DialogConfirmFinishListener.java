/*
 * Confirm-button handler for the upload-success dialog. It sets RESULT_OK before finishing
 * QySignFileUploadActivity, so the starting screen receives that result.
 */
package com.garnorex.car.activity.full;

import android.app.Activity;
import android.view.View;

class DialogConfirmFinishListener implements View.OnClickListener {
    private final SignFileUploadSuccessCallback owner;

    DialogConfirmFinishListener(SignFileUploadSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.setResult(Activity.RESULT_OK);
        owner.activity.finish();
    }
}
