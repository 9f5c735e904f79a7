/*
 * Runnable that replaces the will fragment's face-view tip with a fixed prompt asking the user to
 * speak louder.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

final class SpeakLoudlyTipRunnable implements Runnable {
    final WillFragment fragment;

    SpeakLoudlyTipRunnable(WillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.faceView.setTipText("请大声说话");
    }
}
