/*
 * Resumes verification on the main thread only while the presenter's activity exists and is not
 * finishing; otherwise the request is dropped.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class ResumeRunnable implements Runnable {
    final ProviderCallbackAdapter owner;

    ResumeRunnable(ProviderCallbackAdapter providercallbackadapter) {
        owner = providercallbackadapter;
    }

    @Override
    public void run() {
        if (owner.owner.getActivity() == null) {
			return;
        }
        if (owner.owner.getActivity().isFinishing()) {
			return;
        }
        owner.owner.resumeVerify();
    }
}
