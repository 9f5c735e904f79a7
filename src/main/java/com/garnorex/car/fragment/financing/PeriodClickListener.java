/*
 * Handles a tap on a financing term. It marks the tapped term selected, resets both ratios to the
 * first value of that term's ranges, writes them into calcCostBean and requests a new cost.
 * Earlier ratio or amount choices are replaced, and the value set by setAgdzlx becomes "1" before
 * loadCostBean(true) runs.
 */
package com.garnorex.car.fragment.financing;

import android.annotation.SuppressLint;
import android.view.View;

import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.string.StringUtil;

class PeriodClickListener implements ItemClickListener {
    final FinanceCalculatorFragment fragment;

    PeriodClickListener(FinanceCalculatorFragment fragment) {
        this.fragment=fragment;
    }

    /**
     * 选择不同的期数，其它回显信息清掉重置
     * 选择不同的期数，其它回显信息清掉重置
     * 选择不同的期数，其它回显信息清掉重置
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(View view, int position) {
        // selectPeriodAt is called twice with the same position: once for the fragment's terms and
        // once for the list handed to the adapter.
        fragment.terms = fragment.termAdapter.selectPeriodAt(fragment.terms, position);

        fragment.termAdapter.setPeriods(fragment.termAdapter. selectPeriodAt(fragment.terms, position));



        // The period text is set from the tapped item and then again from getSelectedPeriod, so
        // the second write is what shows.
        fragment.tvFinancingPeriod.setText(fragment.terms.get(position).getPeriod());
        fragment.selectedPeriod = fragment.termAdapter.getSelectedPeriod();
        fragment.tvFinancingPeriod.setText(fragment.selectedPeriod.getPeriod());
        fragment.calcCostBean.setArzqx(fragment.selectedPeriod.getPeriod());
        fragment.downPayRange = null;
        fragment.balancePayRange = null;
        // Ranges are comma-separated strings and index 0 is the starting ratio, e.g. "20,50" gives
        // "20".
        fragment.downPayRange = fragment.selectedPeriod.getDownPayScale().split(",");
        fragment.balancePayRange = fragment.selectedPeriod.getTailPayScale().split(",");
        fragment.etDownPayRatio.setText(fragment.downPayRange[0]);
        fragment. seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(fragment.etDownPayRatio.getText().toString()));
        fragment.etBalancePayRatio.setText(fragment.balancePayRange[0]);
        fragment. seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(fragment.etBalancePayRatio.getText().toString()));
        // Ratios are stored as doubles parsed from the text just set, while the bars got int
        // values.
        fragment. calcCostBean.setFsfbl(StringUtil.isReturnDouble(fragment.etDownPayRatio.getText().toString()));
        fragment.  calcCostBean.setFwfbl(StringUtil.isReturnDouble(fragment.etBalancePayRatio.getText().toString()));

        System.out.println("选择的首付比例0："+fragment. calcCostBean.getFsfbl());
        fragment.syncSeekBar(fragment.downPayRange, fragment.seekBarDownPay);//同步首付比例输入框
        fragment.syncSeekBar(fragment.balancePayRange, fragment.seekBarBalancePay);//同步尾付比例
        fragment.calcCostBean.setAgdzlx("1");//不根据金额计算
        fragment.loadCostBean(true);
    }
}
