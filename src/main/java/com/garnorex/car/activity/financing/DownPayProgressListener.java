/*
 * Ties the down-payment seek bar to its ratio field. Each progress change is copied into the
 * field, and releasing the bar runs validateRatio with the down-payment range and 1. A failed
 * purchase-price check or equipment-price check blocks both steps; in onProgressChanged a failed
 * check also shows a toast and moves the bar back to the field's value.
 */
package com.garnorex.car.activity.financing;

import android.widget.SeekBar;

import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 定金比例seekbar监听
 */
class DownPayProgressListener implements SeekBar.OnSeekBarChangeListener {

    final FinanceCalculatorActivity activity;

    DownPayProgressListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!ViewUtils.isNullCharET(activity.etPurchasePrice)) {
            activity.showShortToast("请输入车辆购买总价");
            activity.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(activity.etDownPayRatio.getText().toString()));
            return;
        }
        // 判断选装指导价
        if (ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) {
            activity.showShortToast("选装指导价不能为负金额");
            activity.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(activity.etDownPayRatio.getText().toString()));
            return;
        }
        activity.etDownPayRatio.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 用来判断车辆购买价格有没有、是否为负数、选装指导价是否有，是否为负数
        if (!ViewUtils.isNullCharET(activity.etPurchasePrice)) {
            return;
        }
        if (ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) {
            return;
        }

        // The checked value is read from the field, which onProgressChanged keeps equal to the
        // bar. The 1 is paired with downPayRatioRange the way 2 is paired with the balance range.
        activity.validateRatio(activity.downPayRatioRange, StringUtil.isDoubleReturnInt(activity.etDownPayRatio.getText().toString()), 1, true);
    }
}
