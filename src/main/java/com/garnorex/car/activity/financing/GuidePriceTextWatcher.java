/*
 * Recomputes the option guide price on the comparison screen whenever the guide price field
 * changes. It subtracts the model guide price from the entered guide price and shows the
 * difference with commas in tvMonthlyXz. It stores that difference as contrastTitle and passes it
 * to the current plan page's fragment. Only afterTextChanged does work, and an empty field changes
 * nothing.
 */
package com.garnorex.car.activity.financing;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.fragment.financing.FinanceCalculatorFragment;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

class GuidePriceTextWatcher implements TextWatcher {
    final FinancingContrastActivity activity;

    GuidePriceTextWatcher(FinancingContrastActivity activity){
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
        if(activity.etGuidePrice.length() > 0){
            // Commas are stripped before parsing; text that is not a number leaves
            // contrastTitle and fragments untouched.
            double guide;
            double model;
            try {
                // An empty text counts as 0. Example: guide "250,000" and model "230,000" give
                // 20000.0, so addComma receives "20000.0". A model price above the guide price
                // gives a negative string.
                guide = Double.valueOf(TextUtil.isEmpty(activity.etGuidePrice.getText().toString()) ? "0" : activity.etGuidePrice.getText().toString().replace(",", ""));
                model = Double.valueOf(TextUtil.isEmpty(activity.tvModelGuidePrice.getText().toString()) ? "0" : activity.tvModelGuidePrice.getText().toString().replace(",", ""));
            } catch (NumberFormatException e) {
                return;
            }
            activity.contrastTitle = StringUtil.addComma(String.valueOf(guide - model));
            activity.tvMonthlyXz.setText(activity.contrastTitle);

            // Indexes other than 0 and 1 update the label but no fragment.
            switch(activity.currentPlanIndex){
                case 0:
                    ((FinanceCalculatorFragment) activity.planAdapter.getItem(0)).setOptionGuidePrice(activity.contrastTitle);
                    break;
                case 1:
                    ((FinanceCalculatorFragment) activity.planAdapter.getItem(1)).setOptionGuidePrice(activity.contrastTitle);
                    break;
            }
        }
    }
}
