/*
 * Builds six-digit code entry from six bordered boxes in an equal-width row, with one invisible
 * EditText stretched over them. Typing goes only to the EditText. afterTextChanged copies each
 * character into its box and then reports to the listener: complete at six digits, changed
 * otherwise. The boxes only display the digits and are never edited directly.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnorex.car.R;

/**
 * 验证码输入框：6 个方格显示输入的数字，输入由覆盖在上面的透明输入框接收。
 */
public class VerificationCodeView extends FrameLayout implements TextWatcher {

    private static final int CODE_LENGTH = 6;

    /**
     * Box i shows character i of the input.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private final EditText input;
    private OnInputListener onInputListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setCornerRadius(4 * density);
            border.setStroke(Math.round(density), getResources().getColor(R.color.deep_gray));
            TextView box = new TextView(context);
            box.setBackground(border);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(getResources().getColor(R.color.tv_color11));
            // Width 0 with weight 1 shares the row equally among the six boxes; the height is a
            // fixed 44 dp.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, Math.round(44 * density), 1);
            params.leftMargin = params.rightMargin = Math.round(4 * density);
            row.addView(box, params);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Added after the row so it lies on top and catches taps over any box.
        input = new EditText(context);
        input.setBackground(null);
        // Transparent text and a hidden cursor hide the real field; only the boxes show the
        // digits.
        input.setTextColor(Color.TRANSPARENT);
        input.setCursorVisible(false);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the input at six characters, so there is never more text than boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // The view itself is the watcher; only afterTextChanged acts.
        input.addTextChangedListener(this);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // E.g. input "123" fills boxes 0-2 and clears 3-5, which also empties the trailing
            // boxes after a deletion.
            boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
        }
        if (onInputListener == null) {
            return;
        }
        // Exactly six digits calls complete with the whole code; any shorter text, deletions
        // included, calls onInputChanged.
        if (s.length() == CODE_LENGTH) {
            onInputListener.onInputComplete(s.toString());
        } else {
            onInputListener.onInputChanged();
        }
    }

    /**
     * 输入监听
     */
    public interface OnInputListener {

        /** 输入满 6 位 */
        void onInputComplete(String code);

        /** 输入未满时的每次变化 */
        void onInputChanged();
    }
}
