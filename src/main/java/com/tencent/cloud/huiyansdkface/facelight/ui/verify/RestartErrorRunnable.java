/*
 * Main-thread handling of a provider restart. Unless the activity is gone or finishing, it shows
 * the loading view and then passes the error to the presenter.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;

class RestartErrorRunnable implements Runnable {
    final ProviderCallbackAdapter owner;
    final WbFaceInnerError wbFaceInnerError;

    RestartErrorRunnable(ProviderCallbackAdapter providercallbackadapter, com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError wbFaceInnerError) {
        owner = providercallbackadapter;
        this.wbFaceInnerError = wbFaceInnerError;
    }

    @Override
    public void run() {
        // Both guards return quietly, so the error is dropped when the activity is not live.
        if (owner.owner.getActivity() == null) {
			return;
        }
        if (owner.owner.getActivity().isFinishing()) {
			return;
        }
        owner.owner.setLoadingVisible(true);
        owner.owner.handleError(wbFaceInnerError);
    }
}
