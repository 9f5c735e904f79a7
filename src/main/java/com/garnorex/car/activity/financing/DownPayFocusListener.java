/*
 * Formats the down-payment amount field around focus changes and, when focus leaves, feeds the
 * amount into a new calculation. Gaining focus strips the commas for editing, and losing focus
 * adds them back through StringUtil.addCommaN. After that, if the purchase-price and
 * equipment-price checks pass, the amount is stored on costBean and the cost is reloaded.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 定金金额焦点变化监听
 */
class DownPayFocusListener implements View.OnFocusChangeListener {

    final FinanceCalculatorActivity activity;

    DownPayFocusListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (activity.evDownPayAmount.length() > 0) {
            activity.evDownPayAmount.setText(hasFocus ? activity.evDownPayAmount.getText().toString().replace(",", "")
                    : StringUtil.addCommaN(activity.evDownPayAmount.getText().toString()));
        }
        if (!hasFocus) {
            if (!ViewUtils.isNullCharET(activity.etPurchasePrice)) {
                activity.showShortToast("请输入车辆购买总价");
                return;
            }
            if (ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) {
                activity.showShortToast("选装指导价不能为负金额");
                return;
            }
            // Commas are stripped again because the field was just reformatted with them. agdzlx
            // is set to "2" here, where the period click listener sets "1".
            activity.costBean.setFsfje(activity.evDownPayAmount.getText().toString().replaceAll(",",""));
            activity.costBean.setAgdzlx("2");
            activity.loadCostBean(true);
        }
    }
}
