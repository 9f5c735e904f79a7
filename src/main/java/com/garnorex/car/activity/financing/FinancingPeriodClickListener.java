/*
 * Handles a tap on a financing term. It marks that position as selected in the term adapter, makes
 * its period the current one, and rebuilds the down-payment and balance ranges from the period's
 * scale strings. Both ratios are reset to the first value of their ranges in the fields, seek bars
 * and costBean. The bar ranges are then synced, and the cost is recalculated with agdzlx set to
 * "1".
 */
package com.garnorex.car.activity.financing;

import android.annotation.SuppressLint;
import android.view.View;

import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 期限点击监听
 */
class FinancingPeriodClickListener implements ItemClickListener {

    final FinanceCalculatorActivity activity;

    FinancingPeriodClickListener(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(View view, int position) {
        // 设置期限为选中状态
        activity.periods = activity.termAdapter.selectPeriodAt(activity.periods, position);
        activity.termAdapter.setPeriods(activity.termAdapter.selectPeriodAt(activity.periods, position));

        // 获取选中的对象
        activity.selectedPeriod = activity.termAdapter.getSelectedPeriod();

        activity.selectedPeriod = activity.termAdapter.getSelectedPeriod();
        activity.tvFinancingPeriod.setText(activity.selectedPeriod.getPeriod());

        activity.downPayRatioRange = null;
        activity.balancePayRatioRange = null;

        // 设置定金范围
        activity.downPayRatioRange = activity.selectedPeriod.getDownPayScale().split(",");
        // 设置尾款范围
        activity.balancePayRatioRange = activity.selectedPeriod.getTailPayScale().split(",");

        // Setting the field first and then deriving the progress from it keeps each seek bar equal
        // to the text its listeners read back.
        activity.etDownPayRatio.setText(activity.downPayRatioRange[0]);
        activity.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(activity.etDownPayRatio.getText().toString()));

        activity.etBalancePayRatio.setText(activity.balancePayRatioRange[0]);
        activity.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()));

        // Unlike the period response handler, no save-flag test applies here: choosing a term
        // always overwrites the ratios on costBean with the new term's first range values.
        activity.costBean.setFsfbl(StringUtil.isReturnDouble(activity.etDownPayRatio.getText().toString()));
        activity.costBean.setFwfbl(StringUtil.isReturnDouble(activity.etBalancePayRatio.getText().toString()));
        activity.costBean.setAgdzlx("1");

        // 同步定金seekbar范围
        activity.syncSeekBarRange(activity.downPayRatioRange, activity.seekBarDownPay);
        // 同步尾款seekbar范围
        activity.syncSeekBarRange(activity.balancePayRatioRange, activity.seekBarBalancePay);

        activity.costBean.setAgdzlx("1");
        activity.loadCostBean(true);
    }
}
