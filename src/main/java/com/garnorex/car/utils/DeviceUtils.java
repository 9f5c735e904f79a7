/*
 * Converts dp to pixels from the screen's density in dpi, giving a float without rounding.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 设备相关换算
 */
public class DeviceUtils {

    /**
     * dp 转像素
     */
    public static float convertDpToPixel(Context context, int dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // densityDpi over the 160 dpi baseline is the scale, so at 480 dpi 10 dp gives 10 * 3.0 =
        // 30.0.
        return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
