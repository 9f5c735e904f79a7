/*
 * Handles the list of financing terms for the chosen product. On code "200" it makes sure
 * calcCostBean exists, turns the raw data into period beans through JSON, selects either the term
 * matching initialCostBean or the adapter's choice for an empty value, shows the term list and
 * splits the selected term's down and balance ranges. The ratio fields and seek bars are then
 * filled from the ranges' first values or from initialCostBean, financing items are requested as
 * described below, and both seek bars are synced to their ranges. It sits between
 * ProductListCallback and FinancingListCallback in the loading chain.
 */
package com.garnorex.car.fragment.financing;

import android.view.View;

import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.string.StringUtil;

class PeriodListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final FinanceCalculatorFragment fragment;
    final boolean refresh;

    PeriodListCallback(FinanceCalculatorFragment fragmentssss, boolean refreshssss) {
        this.fragment=fragmentssss;
        this.refresh=refreshssss;
    }

    /**
     * 获取成功，刷新界面不同期数的信息
     */
    @Override
    public void onSuccess(BaseResponse<Object> periodResponse) {

        if ("200".equals(periodResponse.getCode())) {
            // Created here on first load, because CostCallback and the listeners write into it.
            if (this.fragment.calcCostBean == null) {
                this.fragment.calcCostBean = new GetCostBean();
            }
            if (this.fragment.initialCostBean == null) {
                // The data is serialized to JSON and parsed back into period beans; an empty value
                // is passed when nothing is restored, and getArzqx when a saved bean exists.
                this.fragment.terms = this.fragment.termAdapter.selectPeriodByValue(DataDictionaryUtils.toFinancingPeriodBean(JsonUtil.toJson(periodResponse.getData())), "");
            } else {
                this.fragment.terms = fragment.termAdapter.selectPeriodByValue(DataDictionaryUtils.toFinancingPeriodBean(JsonUtil.toJson(periodResponse.getData())), fragment.initialCostBean.getArzqx());
            }

            // selectedPeriod must be read from the adapter after selectPeriodByValue, since the
            // period text, calcCostBean and both ranges come from it.
            this.fragment.selectedPeriod = fragment.termAdapter.getSelectedPeriod();
            this.fragment.tvFinancingPeriod.setText(fragment.selectedPeriod.getPeriod());
            this.fragment.calcCostBean.setArzqx(fragment.selectedPeriod.getPeriod());
            this.fragment.termAdapter.setPeriods(fragment.terms);
            this.fragment. tvFinancingTerm.setVisibility(View.GONE);
            this.fragment. rvTerm.setVisibility(View.VISIBLE);
            // A range such as "10,60" splits into two strings, and index 0 feeds the default ratio
            // below.
            fragment.downPayRange = fragment.selectedPeriod.getDownPayScale().split(",");
            fragment.balancePayRange = fragment.selectedPeriod.getTailPayScale().split(",");
            // Without initial values, the ratios start at the first value of each range and the financing
            // items are requested only on refresh.
            if (fragment.initialCostBean == null) {
                fragment.etDownPayRatio.setText(fragment.downPayRange[0]);
                fragment.    seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(fragment.etDownPayRatio.getText().toString()));
                fragment.   calcCostBean.setFsfbl(StringUtil.isReturnDouble(fragment.etDownPayRatio.getText().toString()));
                fragment.   etBalancePayRatio.setText(fragment.balancePayRange[0]);
                fragment. seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(fragment.etBalancePayRatio.getText().toString()));
                fragment.   calcCostBean.setFwfbl(StringUtil.isReturnDouble(fragment.etBalancePayRatio.getText().toString()));

                if (refresh) {
                    fragment.requestFinancingItems(true);
                }
            } else {
                // With initial values, the saved ratios are shown and the financing items are always
                // requested, so the saved state gets calculated.
                fragment.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(fragment.initialCostBean.getFsfbl())));
                // The bar gets the int from isDoubleReturnInt, while the field shows the double's
                // own text, such as "20.0" for 20.
                fragment.etDownPayRatio.setText(String.valueOf(fragment.initialCostBean.getFsfbl()));
                fragment.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(fragment.initialCostBean.getFwfbl())));
                fragment.etBalancePayRatio.setText(String.valueOf(fragment.initialCostBean.getFwfbl()));

                fragment. requestFinancingItems(true);
            }
            // Syncing runs after both branches, so the bars follow the new ranges whichever values
            // were filled in.
            fragment.syncSeekBar(fragment.downPayRange, fragment.seekBarDownPay);
            fragment. syncSeekBar(fragment.balancePayRange, fragment.seekBarBalancePay);

        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
