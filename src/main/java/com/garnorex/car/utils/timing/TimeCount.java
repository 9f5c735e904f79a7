/*
 * Drives a code-request button through a countdown. After init binds a Context and TextView, each
 * tick disables the view and shows the remaining seconds on a gray counting background. Finishing
 * re-enables the view in one of three color styles, chosen by the type passed to init. init must
 * run before start, because both callbacks use the bound view and context.
 */
package com.garnorex.car.utils.timing;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garnorex.car.R;

public class TimeCount extends CountDownTimer {

    /**
     * Selects the style used in onFinish: 1 and 2 give white text, and any other value, including
     * the 0 set by the two-argument init, gives yellow text on an outline background.
     */
    private int type =0;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    private Context context;

    private TextView tvGetcode;

    public void init(Context context,TextView textView) {
        this.context = context;
        this.tvGetcode = textView;
        this.type = 0;
    }

    public void init(Context context,TextView textView,int textType) {
        this.context = context;
        this.tvGetcode = textView;
        this.type = textType;
    }

    @Override
    public void onFinish() {
        tvGetcode.setText("重新获取");
        tvGetcode.setClickable(true);
        if (1 == this.type) {
            tvGetcode.setTextColor(context.getResources().getColor(R.color.color_white));
            tvGetcode.setBackgroundColor(context.getResources().getColor(R.color.yellow));
        } else if (2 == this.type) {
            tvGetcode.setTextColor(context.getResources().getColor(R.color.color_white));
            tvGetcode.setBackground(context.getResources().getDrawable(R.drawable.code_button_filled));
        } else {
            tvGetcode.setTextColor(context.getResources().getColor(R.color.yellow));
            tvGetcode.setBackground(context.getResources().getDrawable(R.drawable.code_button_outline));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetcode.setClickable(false);
        // Integer division floors the seconds, so 59800 ms left shows 59.
        tvGetcode.setText((millisUntilFinished / 1000) + "秒后重新获取");
        tvGetcode.setTextColor(context.getResources().getColor(R.color.deep_gray));
        tvGetcode.setBackground(context.getResources().getDrawable(R.drawable.code_button_counting));
    }
}
