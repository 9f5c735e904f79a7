/*
 * Forwards a provider progress flag to the presenter on the main thread.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class ProgressRunnable implements Runnable {
    final ProviderCallbackAdapter owner;
    final boolean isDismiss;

    ProgressRunnable(ProviderCallbackAdapter providercallbackadapter, boolean flag) {
        owner = providercallbackadapter;
        isDismiss = flag;
    }

    @Override
    public void run() {
        // Skipped when the fragment is detached or its activity is finishing, so no UI is touched
        // after teardown.
        if (owner.owner.getActivity() == null) {
			return;
        }
        if (owner.owner.getActivity().isFinishing()) {
			return;
        }
        // Only a dismiss also sets result status -1 before the presenter hook runs.
        if (isDismiss) {
            owner.owner.verifyStatus.setResultStatus(-1);
        }
        owner.owner.onProgressDismissed(isDismiss);
    }
}
