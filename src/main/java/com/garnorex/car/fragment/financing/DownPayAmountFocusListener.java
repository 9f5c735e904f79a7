/*
 * Shows the down-payment amount as a plain number while focused and comma-grouped otherwise, and
 * on losing focus stores the amount in calcCostBean and recalculates.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;

import com.garnorex.car.utils.string.StringUtil;

class DownPayAmountFocusListener implements View.OnFocusChangeListener {
   final FinanceCalculatorFragment fragment;

    DownPayAmountFocusListener(FinanceCalculatorFragment fragmentssssss) {
        this.fragment=fragmentssssss;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Empty text is not reformatted in either direction.
        if (fragment.evDownPayAmount.length() > 0) {
            fragment. evDownPayAmount.setText(hasFocus ? fragment.evDownPayAmount.getText().toString().replace(",", "") : StringUtil.addCommaN(fragment.evDownPayAmount.getText().toString()));
        }
        if (!hasFocus) {
            // Commas are stripped again before storing, because the text was just reformatted with
            // addCommaN.
            fragment.calcCostBean.setFsfje(fragment.evDownPayAmount.getText().toString().replaceAll(",", ""));
            fragment.calcCostBean.setAgdzlx("2");//根据金额计算
            fragment.calculateCost();
        }

    }
}
