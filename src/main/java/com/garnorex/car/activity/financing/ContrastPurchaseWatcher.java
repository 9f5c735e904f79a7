/*
 * TextWatcher that acts only after each edit: it looks up the fragment of the current page in
 * planAdapter by currentPlanIndex and calls refreshFinancingItems on it. beforeTextChanged and
 * onTextChanged do nothing.
 */
package com.garnorex.car.activity.financing;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;

/**
 * Second purchase-price watcher: after PurchasePriceTextWatcher has passed the new price on, the
 * plan of the current page requests its financing items again for that price.
 */
class ContrastPurchaseWatcher implements TextWatcher {
    final FinancingContrastActivity activity;

    ContrastPurchaseWatcher(FinancingContrastActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after){
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count){
    }

    /**
     * Only the fragment at currentPlanIndex is refreshed; this watcher never touches the plans on
     * other pages.
     */
    @Override
    public void afterTextChanged(Editable editable){
        // An empty field leaves the plans as they are.
        if(activity.etPurchasePrice.length() > 0){
            ((FinanceCalculatorFragment) activity.planAdapter.getItem(activity.currentPlanIndex)).refreshFinancingItems();
        }
    }
}
