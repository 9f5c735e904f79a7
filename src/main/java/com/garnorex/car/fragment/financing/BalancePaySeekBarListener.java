/*
 * Keeps the balance-payment ratio text field in step with its seek bar while dragging, and
 * range-checks the ratio once the drag ends. Both callbacks first ask the fragment's checkInputs
 * and return early when it gives false.
 */
package com.garnorex.car.fragment.financing;

import android.widget.SeekBar;

import com.garnorex.car.utils.string.StringUtil;

class BalancePaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
   final FinanceCalculatorFragment fragment;

    BalancePaySeekBarListener(FinanceCalculatorFragment fragmentssss) {
        this.fragment=fragmentssss;
    }

    /**
     * 末端尾付比拖动，同上
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // During the drag checkInputs is called with true; when it fails, the text field keeps its
        // previous value.
        if (!fragment.checkInputs(fragment.seekBarBalancePay, fragment.etBalancePayRatio, true)) {//判断是否超过了限价
            return;
        }
        System.out.println("拖动的值：" + progress);
        fragment.etBalancePayRatio.setText(String.valueOf(progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * 滑动结束后，判断尾付比例是否在合理区间内
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        if (!fragment.checkInputs(fragment.seekBarDownPay, fragment.etDownPayRatio, false)) {//判断是否超过了限价
            return;
        }

        // The range check reads the balance field text and passes code 2, as the focus listener
        // does.
        fragment.checkRatioInRange(fragment.balancePayRange, StringUtil.isDoubleReturnInt(fragment.etBalancePayRatio.getText().toString()), 2, true);
    }
}
