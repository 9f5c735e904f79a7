/*
 * Action callback handed to the camera reset by RetryClickListener. When the reset is done, it
 * re-enables the presenter's retry button that the click had disabled.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.camera.action.ActionCallback;

class EnableButtonCallback implements ActionCallback {
    final RetryClickListener owner;

    EnableButtonCallback(RetryClickListener retryclicklistener) {
        owner = retryclicklistener;
    }

    @Override
    public void onDone() {
        owner.owner.retryButton.setEnabled(true);
    }
}
