/*
 * Main-thread handler for the provider's finished event. It stores the four result strings on the
 * presenter, stops the provider UI through the child fragment manager, and clears the SDK running
 * and ready flags. It then tells the presenter it stopped and moves the verify status to step 6.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderManager;

class FinishedRunnable implements Runnable {
    final ProviderCallbackAdapter owner;
    final String result;
    final String message;
    final String extra;
    final String data;

    FinishedRunnable(ProviderCallbackAdapter light_verify_presenterprovidercallbackadapter, String s, String s1, String s2, String s3) {
        owner = light_verify_presenterprovidercallbackadapter;
        result = s;
        message = s1;
        extra = s2;
        data = s3;
    }

    @Override
    public void run() {
        owner.owner.willResult = result;
        owner.owner.willMessage = message;
        owner.owner.willExtra = extra;
        owner.owner.willData = data;
        ProviderManager.getInstance().stopWill(owner.owner.getChildFragmentManager());
        owner.owner.sdk.setWillRunning(false);
        owner.owner.sdk.setWillReady(false);
        owner.owner.onWillStopped();
        // The step change comes last, after the flags and the stop hook have run.
        owner.owner.verifyStatus.setCurrentStep(6);
    }
}
