/*
 * Runs when the balance-payment ratio field loses focus with a value above zero: it moves the
 * balance seek bar to that value and runs the activity's ratio check against the current balance
 * range.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.utils.string.StringUtil;

/**
 * 尾款比例焦点变化监听
 */
class BalancePayFocusListener implements View.OnFocusChangeListener {

    final FinanceCalculatorActivity activity;

    BalancePayFocusListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            // A blank, zero or negative entry, as read by StringUtil.isReturnDouble, skips both
            // steps, so the bar keeps its last position. The validateRatio call matches the one
            // the balance seek bar listener makes when a drag ends.
            if (StringUtil.isReturnDouble(activity.etBalancePayRatio.getText().toString()) > 0) {
                activity.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()));
                activity.validateRatio(activity.balancePayRatioRange, StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()), 2, true);
            }
        }
    }
}
