/*
 * Shows, hides or toggles the soft keyboard through the system InputMethodManager, returning
 * quietly when that service is unavailable; the private constructor throws, so the class is only
 * used through its static methods.
 */
package com.garnorex.car.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * <pre>
 *     desc  : 键盘相关工具类
 * </pre>
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 隐藏软键盘
     *
     * @param activity activity
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, a new View stands in so view is never null at the call below; that
        // View is not attached to any window.
        if (view == null) view = new View(activity);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏软键盘
     *
     * @param context context
     * @param view    view
     */
    public static void hideSoftInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 在 EditText 获取焦点时显示软键盘
     *
     * @param activity activity
     * @param editText EditText 查找控件
     */
    public static void showSoftInput(final Activity activity, final EditText editText) {
        // The EditText is made focusable and given focus first, since the input method attaches to
        // the focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.showSoftInput(editText, 0);
    }

    /**
     * 显示或隐藏软键盘
     *
     * @param activity activity
     */
    public static void toggleSoftInput(Activity activity) {
        // Flips the keyboard's current state without needing a view or window token.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        //输入法如果开启则隐藏，如果关闭则开启
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
