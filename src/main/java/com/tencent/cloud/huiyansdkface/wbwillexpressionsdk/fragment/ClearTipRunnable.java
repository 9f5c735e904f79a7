/*
 * Runnable that clears the will fragment's face-view tip by setting its text to an empty string.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

final class ClearTipRunnable implements Runnable {
    final WillFragment f;

    ClearTipRunnable(WillFragment fragment) {
        this.f = fragment;
    }

    @Override
    public final void run() {
        f.faceView.setTipText("");
    }
}
