package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

final class HideAsrViewRunnable implements Runnable {
    final WillFragment fragment;

    HideAsrViewRunnable(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stops the wave animation before hiding the view (8 is View.GONE).
        this.fragment.detectWaveView.stopWave();
        this.fragment.detectWaveView.setVisibility(8);
    }
}
