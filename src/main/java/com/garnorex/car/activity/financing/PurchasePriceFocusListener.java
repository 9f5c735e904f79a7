/*
 * Formats the purchase price field on focus changes. Gaining focus strips commas for editing.
 * Losing focus adds them back with addCommaN, then shows a toast when ViewUtils.isCharDouble
 * accepts tvMonthlyXz's text, or otherwise recalculates through calculateDeposit(true). An empty
 * field is left alone.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;

class PurchasePriceFocusListener implements View.OnFocusChangeListener {
    final FinanceCalculatorActivity activity;

    PurchasePriceFocusListener(FinanceCalculatorActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View source, boolean hasFocus){
        if(activity.etPurchasePrice.length() > 0){
            if(hasFocus) activity.etPurchasePrice.setText(activity.etPurchasePrice.getText().toString().replace(",", ""));
            else{
                activity.etPurchasePrice.setText(StringUtil.addCommaN(activity.etPurchasePrice.getText().toString()));
                if(ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) activity.showShortToast("选装指导价不能为负数");
                else activity.calculateDeposit(true);
            }
        }
    }
}
