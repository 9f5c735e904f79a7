/*
 * Finishes a PixelCopy request. On success the copied bitmap becomes Base64 JPEG text in
 * circlePicData; otherwise the fragment falls back to bitmapScreenshot on the same view.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.graphics.Bitmap;
import android.view.PixelCopy;
import android.view.View;

import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.ImageUtils;

final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    final Bitmap bitmap;
    final WillFragment fragment;
    final View view;

    PixelCopyListener(WillFragment willFragment, Bitmap bitmap2, View view2) {
        this.fragment = willFragment;
        this.bitmap = bitmap2;
        this.view = view2;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int i) {
        // 0 is PixelCopy.SUCCESS. circlePicData becomes null if the bitmap was recycled, since
        // bitmapToBase64 returns null then.
        if (i == 0) {
            HyLogger.debug("FaceWillFragment", "PixelCopy SUCCESS!");
            this.fragment.circlePicData = ImageUtils.bitmapToBase64(this.bitmap);
            return;
        }
        HyLogger.warn("FaceWillFragment", "PixelCopy FAILED!");
        // On any other result, no data is stored and the view is handed to bitmapScreenshot instead.
        WillFragment.bitmapScreenshot(this.fragment, this.view);
    }
}
