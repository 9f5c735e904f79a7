/*
 * Sets the presenter's tip text color to a value fixed at construction, as a Runnable that can be
 * posted to the UI thread.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class TextColorTask implements Runnable {
    final LightVerifyPresenter presenter;

    final int color;

    TextColorTask(LightVerifyPresenter presenter, int color) {
        this.presenter = presenter;
        this.color = color;
    }

    @Override
    public void run() {
        this.presenter.tipTextView.setTextColor(this.color);
    }
}
