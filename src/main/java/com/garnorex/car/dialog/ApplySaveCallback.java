/*
 * Handles the applySave reply for CustomerInfoDialog. On code "200" it hands the phone field's
 * text to the dialog's result callback, if one is set, and dismisses the dialog. Any other code
 * shows the server message in an alert and leaves the dialog open. onError does nothing.
 */
package com.garnorex.car.dialog;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;

class ApplySaveCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
    final CustomerInfoDialog dialog;

    ApplySaveCallback(CustomerInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            if (dialog.resultCallback != null) {
                dialog.resultCallback.onMessage(dialog.phoneEdit.getText().toString());
            }
            dialog.dismiss();
        } else {
            dialog.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
