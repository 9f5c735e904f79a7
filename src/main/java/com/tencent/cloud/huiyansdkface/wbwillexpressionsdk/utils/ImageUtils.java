/*
 * Converts dp to pixels and encodes a bitmap as Base64 JPEG text.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class ImageUtils {
    public static int dp2px(Context context, float f) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        String str = null;
        // A null or recycled bitmap returns null without encoding.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                if (bitmap != null) {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    // JPEG at quality 80. Flag 2 below is Base64.NO_WRAP, so the text has no line
                    // breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                    str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception during compression or encoding returns null instead of partial
                // text.
                return null;
            } finally {
                if (byteArrayOutputStream != null) {
                    try {
                        byteArrayOutputStream.flush();
                        byteArrayOutputStream.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return str;
        }
        return null;
    }
}
