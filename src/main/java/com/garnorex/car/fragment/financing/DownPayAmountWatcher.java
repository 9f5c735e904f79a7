/*
 * A TextWatcher that copies the down payment field's text into fragment.calcCostBean on every
 * edit. The two earlier callbacks are empty because only the final text matters.
 */
package com.garnorex.car.fragment.financing;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the typed down payment amount, without commas, in the calculation bean; the calculation
 * itself runs when the field loses focus.
 */
class DownPayAmountWatcher implements TextWatcher {
    final FinanceCalculatorFragment fragment;

    DownPayAmountWatcher(FinanceCalculatorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The bean only exists after the first cost load.
        if (fragment.calcCostBean != null) {
            // Removes grouping commas, so "12,000" becomes "12000"; text typed before the bean
            // exists is not stored.
            fragment.calcCostBean.setFsfje(s.toString().replace(",", ""));
        }
    }
}
