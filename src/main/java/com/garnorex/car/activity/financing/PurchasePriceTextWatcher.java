/*
 * Forwards each edit of the purchase price on the comparison screen to the current plan page's
 * calculator fragment with commas removed, so "150,000" arrives as "150000". Only afterTextChanged
 * acts. An empty field, or a page index other than 0 or 1, sends nothing.
 */
package com.garnorex.car.activity.financing;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;

class PurchasePriceTextWatcher implements TextWatcher {
    final FinancingContrastActivity activity;

    PurchasePriceTextWatcher(FinancingContrastActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
    }

    @Override
    public void afterTextChanged(Editable editable){
        if(activity.etPurchasePrice.length() > 0){
            // The fragment is fetched from planAdapter again on every change, so it always follows
            // the page recorded by the page listener.
            switch(activity.currentPlanIndex){
                case 0:
                    ((FinanceCalculatorFragment) activity.planAdapter.getItem(0)).setCarPrice(activity.etPurchasePrice.getText().toString().replace(",", ""));
                    break;
                case 1:
                    ((FinanceCalculatorFragment) activity.planAdapter.getItem(1)).setCarPrice(activity.etPurchasePrice.getText().toString().replace(",", ""));
                    break;
            }
        }
    }
}
