/*
 * Wraps an amount input with a unit label. The inflated layout supplies an EditTextWithDel and a
 * TextView, and the input gets a watcher built around this layout. setTips turns the integer digit
 * count of an amount string into a magnitude word shown in the label. Only the two-argument
 * constructor inflates the layout and looks up the views, so the other constructors leave input
 * and unitView unset for initViews and setTips.
 */
package com.garnorex.car.wedgit;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.utils.TextUtil;

public class AmountLayout extends RelativeLayout {
    private View rootView;
    private TextWatcher textWatcher = new AmountTextWatcher(this);
    private int gravity;

    private String hint;

    private float textSize;

    EditTextWithDel input;
    private TextView unitView;

    public AmountLayout(Context context) {
        super(context);
    }

    public AmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root attaches the layout's children directly, so rootView is
        // this layout and the lookups in initViews search it.
        rootView = LayoutInflater.from(context).inflate(R.layout.amount_layout, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AmountLayout);
        hint = a.getString(R.styleable.AmountLayout_android_hint);
        textSize = a.getDimension(R.styleable.AmountLayout_mhint_text_size, 18);
        gravity = a.getInt(R.styleable.AmountLayout_android_gravity, Gravity.CENTER);
        initViews();
    }

    public AmountLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AmountLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initViews() {
        unitView = rootView.findViewById(R.id.et_money_unit);
        input = rootView.findViewById(R.id.amount_layout_input);
        input.addTextChangedListener(textWatcher);

        if (!TextUtil.isEmpty(hint)) {
            SpannableString ss = new SpannableString(hint);//定义hint的值
            // The span covers the whole hint, so the hint renders at 14 sp whatever the input's
            // own text size.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(14, true);//设置字体大小 true表示单位是sp
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            input.setHint(new SpannedString(ss));
        }
    }

    /**
     * Empty text hides the label. Otherwise only the part before a single decimal point is
     * measured: "12345.67" splits into two parts, leaving "12345" with five digits and the
     * ten-thousands word.
     */
    final void setTips(String txt) {
        if (TextUtil.isEmpty(txt)) {
            unitView.setVisibility(GONE);
            return;
        }
        String[] s = txt.split("\\.");
        // Only the path without a point changes visibility: three characters or fewer hide the
        // label, four or more show it. With one point, visibility stays as it was, and text with
        // several points keeps its full length.
        if (s.length == 2) {
            txt = s[0];
        } else {
            unitView.setVisibility(txt.length() < 4 ? GONE : VISIBLE);
        }
        // Lengths outside 4 to 11 leave the previous label text in place.
        if (txt.length() == 4) {
            unitView.setText("千");
        } else if (txt.length() == 5) {
            unitView.setText("万");
        } else if (txt.length() == 6) {
            unitView.setText("十万");
        } else if (txt.length() == 7) {
            unitView.setText("百万");
        } else if (txt.length() == 8) {
            unitView.setText("千万");
        } else if (txt.length() == 9) {
            unitView.setText("亿");
        } else if (txt.length() == 10) {
            unitView.setText("十亿");
        } else if (txt.length() == 11) {
            unitView.setText("百亿");
        }

    }
}
