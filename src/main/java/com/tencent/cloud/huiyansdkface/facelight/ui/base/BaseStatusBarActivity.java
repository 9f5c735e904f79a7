/*
 * Sets the status bar style by Android version. API 12 to 18 get one fixed visibility value. API
 * 11 or lower, 19 and 20 get another. From API 21 the window draws its own system bar background
 * and the status bar color is set to 0. There, the string passed in decides the visibility value
 * only on API 23 and up.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.base;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public abstract class BaseStatusBarActivity extends Activity {
    private boolean isEmui() {
        return "EmotionUI_3.1".equals(getEmuiVersion());
    }

    /**
     * Reads the system property through reflection. Any exception yields "", so isEmui then
     * returns false.
     */
    private String getEmuiVersion() {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getDeclaredMethod("get", String.class).invoke(cls, "ro.build.version.emui");
        } catch (Exception unused) {
            return "";
        }
    }

    public void setStatusBarStyle(String str) {
        View decorView;
        int i;
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            decorView = getWindow().getDecorView();
            i = 8;
        } else if (Build.VERSION.SDK_INT >= 21) {
            View decorView2 = getWindow().getDecorView();
            // On the matching EMUI build the translucent status flag is left as it was.
            if (!isEmui()) {
                // FLAG_TRANSLUCENT_STATUS
                getWindow().clearFlags(67108864);
            }
            // Below API 23, or when the style is "black", 5378 is used; otherwise 13314.
            decorView2.setSystemUiVisibility((Build.VERSION.SDK_INT < 23 || "black".equals(str)) ? 5378 : 13314);
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().setStatusBarColor(0);
            return;
        } else {
            decorView = getWindow().getDecorView();
            i = 4098;
        }
        decorView.setSystemUiVisibility(i);
    }
}
