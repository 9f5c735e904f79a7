/*
 * When the balance-payment ratio field loses focus, its text is parsed to an int, copied onto the
 * balance seek bar and checked against the fragment's balancePayRange; gaining focus does nothing.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;

import com.garnorex.car.utils.string.StringUtil;

class BalancePayFocusListener implements View.OnFocusChangeListener {
   final FinanceCalculatorFragment fragment;

    BalancePayFocusListener(FinanceCalculatorFragment fragmentss) {
        this.fragment=fragmentss;
    }

    /**
     * 这里是如果手动输入的尾付比例，失去焦点后，需要同步到滚动条上，并且判断输入值是否合理
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the focus-lost case acts, so the field is left alone while the user is still
        // typing.
        if (!hasFocus) {//失去焦点
            fragment.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(fragment.etBalancePayRatio.getText().toString()));
            fragment.checkRatioInRange(fragment.balancePayRange, StringUtil.isDoubleReturnInt(fragment.etBalancePayRatio.getText().toString()), 2, true);
        }

    }
}
