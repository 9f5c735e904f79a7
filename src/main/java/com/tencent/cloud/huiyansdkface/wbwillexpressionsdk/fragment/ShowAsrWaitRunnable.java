/*
 * Switches the screen to the waiting-for-recognition state. It shows the wait tip, hides the
 * answer progress bar, stops and hides the wave view, and shows the recognition progress bar.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.view.View;

final class ShowAsrWaitRunnable implements Runnable {
    final WillFragment fragment;

    ShowAsrWaitRunnable(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fragment.faceView.showTip(this.fragment.uiTips.kyc_will_asr_wait_tip);
        this.fragment.answerProgressBar.setVisibility(View.GONE);
        this.fragment.detectWaveView.stopWave();
        this.fragment.detectWaveView.setVisibility(View.GONE);
        this.fragment.asrProgressBar.setVisibility(View.VISIBLE);
    }
}
