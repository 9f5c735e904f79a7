/*
 * Chains two resource fetches. When the delegate provider reports success, onSuccess ignores its
 * result and starts the will-resource request on WbFaceWillImpl with the same callback. Failures
 * go straight to that callback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

final class FaceResourceCallback implements ProviderCallback {
    final WbFaceWillImpl willImpl;
    final ProviderCallback callback;

    FaceResourceCallback(WbFaceWillImpl willImpl, ProviderCallback wbWillCallback) {
        this.willImpl = willImpl;
        this.callback = wbWillCallback;
    }

    @Override
    public final void onSuccess(Object obj) {

        // That callback gets only the will-resource outcome, never the delegate's result.
        WbFaceWillImpl.fetchWillRes(willImpl, callback);
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onFailed(WbFaceInnerError wbFaceInnerError) {
        callback.onFailed(wbFaceInnerError);
    }
}
