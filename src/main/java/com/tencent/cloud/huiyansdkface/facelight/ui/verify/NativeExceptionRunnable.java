/*
 * Main-thread handling of a native exception reported by the provider. It stops the provider UI,
 * marks it not running, cancels any pending will timer, notifies the presenter and finally passes
 * the error on.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

class NativeExceptionRunnable implements Runnable {
    final ProviderCallbackAdapter owner;
    final WbFaceInnerError erro;

    NativeExceptionRunnable(ProviderCallbackAdapter owner, WbFaceInnerError wbFaceInnerError) {
        this.owner = owner;
        erro = wbFaceInnerError;
    }

    @Override
    public void run() {
        ProviderManager.getInstance().stopWill(owner.owner.getChildFragmentManager());
        owner.owner.sdk.setWillRunning(false);
        // The null check allows for no timer having been started. Clearing the field keeps a later
        // path from cancelling it again. Unlike the finished path, the ready flag is left as it
        // is.
        if (owner.owner.willTimer != null) {
            owner.owner.willTimer.cancel();
            owner.owner.willTimer = null;
        }
        owner.owner.onWillStopped();
        owner.owner.handleNativeException(erro);
    }
}
