/*
 * Ties the balance-payment seek bar to its ratio field. Each progress change is copied into the
 * field, and releasing the bar runs validateRatio with the balance range and 2. Both steps are
 * blocked by the same two checks: ViewUtils.isNullCharET on the purchase price field, whose toast
 * asks for the price, and ViewUtils.isCharDouble on the equipment price text, whose toast rejects
 * a negative amount.
 */
package com.garnorex.car.activity.financing;

import android.widget.SeekBar;

import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 尾款比例seekbar监听
 */
class BalancePayProgressListener implements SeekBar.OnSeekBarChangeListener {

    final FinanceCalculatorActivity activity;

    BalancePayProgressListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 判断车辆购买总价有没有、是否为负数、选装指导价是否有，是否为负数
        if (!ViewUtils.isNullCharET(activity.etPurchasePrice)) {
            activity.showShortToast("请输入车辆购买总价");
            // Moving the bar back to the value still in the field undoes the drag, so bar and
            // field stay equal while the toast tells the user why.
            activity.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()));
            return;
        }
        if (ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) {
            activity.showShortToast("选装指导价不能为负金额");
            activity.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()));
            return;
        }
        activity.etBalancePayRatio.setText(String.valueOf(progress));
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
        // The ratio is read back from the field, which onProgressChanged has kept equal to the
        // bar, so the checked value is the one the user released on.
        activity.validateRatio(activity.balancePayRatioRange, StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()), 2, true);
    }
}
