/*
 * Sets the presenter's step indicator to a step number captured at construction and applied when
 * run.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class StepRunnable implements Runnable {
    final LightVerifyPresenter owner;
    final int step;

    StepRunnable(LightVerifyPresenter light_verify_presenter, int i) {
        owner = light_verify_presenter;
        step = i;
    }

    @Override
    public void run() {
        owner.stepIndicator.setStep(step);
    }
}
