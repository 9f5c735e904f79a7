/*
 * Opens the next screen when the confirm dialog is clicked. It resets the sqbh preference, then
 * picks PreMainActivity when the cost bean's application type is "1" and ApplyMainActivity
 * otherwise. The message string goes along as extra "asjhm".
 */
package com.garnorex.car.activity.financing;

import android.content.Intent;
import android.view.View;

import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;

class FinanceCalculatorApplyClick implements View.OnClickListener {
    final FinanceCalculatorApplyCallback outer;
    final String value;

    FinanceCalculatorApplyClick(FinanceCalculatorApplyCallback outer, String value){
        this.outer = outer;
        this.value = value;
    }

    @Override
    public void onClick(View source){
        AppPrefs.setSqbh("");

        Intent intent = new Intent();
        // Because the constant comes first in equals, a null type does not throw and simply leads
        // to ApplyMainActivity.
        if("1".equals(outer.activity.costBean.getCarResInfo().getApplicationType())){
            intent.setClass(outer.activity.getContext(), PreMainActivity.class);
        }
        else intent.setClass(outer.activity.getContext(), ApplyMainActivity.class);

        intent.putExtra("asjhm", value);
        outer.activity.startActivity(intent);
    }
}
