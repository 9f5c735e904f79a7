/*
 * Runnable that puts a fixed string into the presenter's hint text view, so the change can be
 * posted to run later.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class SetTextTask implements Runnable {
    final LightVerifyPresenter presenter;
    final String text;

    SetTextTask(LightVerifyPresenter lightVerifyPresenter, String str) {
        this.presenter = lightVerifyPresenter;
        this.text = str;
    }

    @Override
    public void run() {
        this.presenter.hintText.setText(this.text);
    }
}
