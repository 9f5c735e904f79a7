/*
 * An AppCompat edit text that manages a right-hand compound drawable used as a clear control.
 * Listeners added in init react to text and focus changes, and refreshClearIcon and setDrawable
 * update the drawable. onTouchEvent clears the text when a touch ends on that control while
 * clearDrawable is set.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.garnorex.car.utils.string.StringUtil;

public class EditTextWithDel extends AppCompatEditText {
    private Drawable clearDrawable;
    boolean clearVisible = false;

    private Context context;

    public EditTextWithDel(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public EditTextWithDel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        //设置文本改变和焦点改变的监听
        addTextChangedListener(new TextChangeWatcher(this));
        setOnFocusChangeListener(new FocusChangeListener(this));

        // Applies the drawable state for the initial text, since the text watcher fires only on
        // later changes.
        refreshClearIcon();
    }

    /**
     * 刷新清除图标
     */
    final void refreshClearIcon() {
        // With text present, 20 px padding between text and drawable is also set; then the
        // drawables are reapplied with clearDrawable as the right one.
        if (this.length() < 1) {
            clearDrawable = null;
        } else {
            // 隐藏
            clearDrawable = null;
            // 设置边框图像的间隔大小
            this.setCompoundDrawablePadding(20);
        }
        // 在上下左右设置Drawable
        this.setCompoundDrawablesWithIntrinsicBounds(null, null,
                clearDrawable, null);
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     *
     * @param visible
     */
    final void setDrawable(boolean visible) {
        // true recomputes through refreshClearIcon; false drops every compound drawable, not only
        // the right one.
        if (visible) {
            refreshClearIcon();
        } else {
            clearDrawable = null;
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void setMontFocus(boolean focus) {
        // On losing focus, non-empty text is replaced by the StringUtil.addComma result.
        if (!focus) {
            String t = getText().toString();
            if (t.length() > 0) {
                setText(StringUtil.addComma(getText().toString()));
            }
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (null != clearDrawable) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Raw coordinates are compared with the global visible rect, narrowed to its
                // rightmost 40 px; a rect ending at x 1040 accepts x from 1000 to 1040.
                int eventX = (int) event.getRawX();
                int eventY = (int) event.getRawY();
                Rect rect = new Rect();

                getGlobalVisibleRect(rect);
                rect.left = rect.right - 40;
                if (rect.contains(eventX, eventY) && this.isEnabled())
                    this.setText("");
            }
        }
        // The event always passes on to the superclass, so cursor and focus handling still happen
        // after a clear.
        return super.onTouchEvent(event);
    }
}
