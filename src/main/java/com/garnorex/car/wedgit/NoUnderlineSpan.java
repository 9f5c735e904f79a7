/*
 * Leaves out the superclass call, so no underline is set, and only paints the text in the link
 * color.
 */
package com.garnorex.car.wedgit;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

// 为TextView设置超链接时，去除下划线
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(tp.linkColor);
    }
}
