/*
 * Reads the pixel height and width of the default display by filling a fresh DisplayMetrics from
 * the window service; each call queries it anew, with nothing cached.
 */
package com.garnorex.car.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * 获取屏幕尺寸的工具类
 */

public class UiUtil
{
	/**
	 * 获取屏幕尺寸。
	 * @param context 上下文对象
	 * @return 屏幕最大高度
	 */
	public static int getMaxHeight(Context context)
	{
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		// getMetrics fills dm in place, so its fields are only set after this call.
		wm.getDefaultDisplay().getMetrics(dm);

		return dm.heightPixels;
	}

	/**
	 * 获取屏幕尺寸。
	 * @param context 上下文对象
	 * @return 屏幕最大宽度
	 */
	public static int getMaxWidth(Context context)
	{
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);

		return dm.widthPixels;
	}

}
