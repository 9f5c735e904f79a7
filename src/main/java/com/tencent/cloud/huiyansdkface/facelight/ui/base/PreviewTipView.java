/*
 * View contract for the verify screen that adds tip and error text display, the preview area as a
 * RectF, and a Rect-to-RectF mapping call.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.base;

import android.graphics.Rect;
import android.graphics.RectF;

import com.tencent.cloud.huiyansdkface.facelight.provider.VerifyView;

public interface PreviewTipView extends VerifyView {
    RectF getPreviewRect();

    RectF mapPreviewRect(Rect rect);

    void showErrorTip(String str);

    void showTip(String str);
}
