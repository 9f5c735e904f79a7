/*
 * Snapshots a view through its drawing cache into fragment.backgroundBitmap and then asks the
 * fragment to merge the bitmaps.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.graphics.Bitmap;
import android.view.View;

final class CaptureViewRunnable implements Runnable {
    final WillFragment fragment;
    final View view;

    CaptureViewRunnable(WillFragment willFragment, View view2) {
        this.fragment = willFragment;
        this.view = view2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setDrawingCacheEnabled(true);
        Bitmap drawingCache = this.view.getDrawingCache();
        // The bitmap is made while the cache is still enabled; the cache is turned off only
        // afterwards.
        this.fragment.backgroundBitmap = Bitmap.createBitmap(drawingCache);
        this.view.setDrawingCacheEnabled(false);
        this.fragment.mergeBitmaps();
    }
}
