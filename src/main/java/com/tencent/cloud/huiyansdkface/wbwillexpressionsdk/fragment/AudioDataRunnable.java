/*
 * Defers a call to WillFragment.getPreviewPic with one frame's bytes, so it can run on whatever
 * thread or executor the runnable is handed to.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

public final class AudioDataRunnable implements Runnable {
    final byte[] data;
    final WillFragment fragment;

    public AudioDataRunnable(WillFragment willFragment, byte[] bArr) {
        this.fragment = willFragment;
        this.data = bArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WillFragment.getPreviewPic(this.fragment, this.data);
    }
}
