/*
 * Hides the recognition wave view; as a Runnable it can be queued to run on the thread that owns
 * the view.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.view.View;

final class HideAsrViewRunnable implements Runnable {
    final WillFragment fragment;

    HideAsrViewRunnable(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stops the wave animation before hiding the view.
        this.fragment.detectWaveView.stopWave();
        this.fragment.detectWaveView.setVisibility(View.GONE);
    }
}
