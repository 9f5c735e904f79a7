/*
 * Mirrors the down-payment ratio seek bar into its text field during a drag and range-checks the
 * result against downPayRange when the drag ends. Each callback first consults the fragment's
 * checkInputs for the down-pay bar and field and returns early when it fails.
 */
package com.garnorex.car.fragment.financing;

import android.widget.SeekBar;

import com.garnorex.car.utils.string.StringUtil;

class DownPaySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FinanceCalculatorFragment fragment;

   DownPaySeekBarListener(FinanceCalculatorFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * 同步seekBar和editText的值，这里需要判断一下是不是超过车辆的限价
     * 如果超过了限价，直接退出，不进行滚动条的滚动同步
     * 如果超过了限价，直接退出，不进行滚动条的滚动同步
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fragment.checkInputs(fragment. seekBarDownPay,fragment. etDownPayRatio, true)) {//判断是否超过了限价
            return;
        }
        fragment.carResInfo.getClzj();//车辆总价:元
        // progress is written as a whole number, so a decimal ratio typed earlier is replaced.
        fragment.etDownPayRatio.setText(String.valueOf(progress));

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 滚动条滑动结束，此时获取到新的表单值，判断是否在合理区间内
     * 滚动条滑动结束，此时获取到新的表单值，判断是否在合理区间内
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (!fragment.checkInputs(fragment. seekBarDownPay,fragment. etDownPayRatio, false)) {//判断是否超过了限价
            return;
        }
        // Code 1 marks the down-payment check, where the balance listeners pass 2.
        fragment.checkRatioInRange(fragment.downPayRange, StringUtil.isDoubleReturnInt(fragment.etDownPayRatio.getText().toString()), 1, true);
    }
}
