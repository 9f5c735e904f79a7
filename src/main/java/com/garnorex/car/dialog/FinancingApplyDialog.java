package com.garnorex.car.dialog;

import android.content.Context;

import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.listener.StringListener;

/**
 * 转为申请: the customer form (name, phone, gender) of the plan comparison. Saves the plan in
 * costBean as a new application and hands the entered phone number to the callback.
 */
public class FinancingApplyDialog extends CustomerInfoDialog {

    public FinancingApplyDialog(Context context, GetCostBean bean, StringListener callback) {
        super(context, bean, callback);
    }
}
