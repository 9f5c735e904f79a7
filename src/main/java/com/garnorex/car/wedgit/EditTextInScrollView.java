/*
 * An edit text that, while focused, stops its parent from intercepting touches so its own content
 * can scroll, and hands control back to the parent when unfocused.
 */
package com.garnorex.car.wedgit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class EditTextInScrollView extends EditText {
    public EditTextInScrollView(Context context) {
        super(context);
    }

    public EditTextInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Re-evaluated on every dispatched event before the view handles it; the view must be
        // attached, since the parent is used directly.
        ViewParent parent = getParent();
        if (hasFocus()) {
            parent.requestDisallowInterceptTouchEvent(true);
        } else {
            parent.requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(event);
    }
}
