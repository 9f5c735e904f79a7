/*
 * Handles the response of a cost request. On code "200" it stores the returned bean as the
 * fragment's calcCostBean, stamps it with the selected period, and fills its ratio fields either
 * from initialCostBean or from the two ratio text fields. When built with refresh true it then
 * calls calculateCost, so the stored bean feeds the next calculation. Other codes and errors leave
 * the fragment unchanged.
 */
package com.garnorex.car.fragment.financing;

import android.annotation.SuppressLint;

import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

class CostCallback implements ResultCallbacks.ResponseCallback<BaseResponse<GetCostBean>> {
    final FinanceCalculatorFragment fragment;
    final boolean refresh;

    CostCallback(FinanceCalculatorFragment fragmentssss, boolean refreshssss) {
        this.fragment=fragmentssss;
        this.refresh=refreshssss;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(BaseResponse<GetCostBean> response) {
        if ("200".equals(response.getCode())) {
            this.fragment.calcCostBean = response.getData();
            // The period comes from selectedPeriod, so that must already be set when this response
            // arrives.
            this.fragment.calcCostBean.setArzqx(this.fragment.selectedPeriod.getPeriod());

            // With a saved bean, its two ratios, the value set by setAgdzlx and the down-pay
            // amount are copied over, so the restored state overrides what the server returned.
            if (this.fragment.initialCostBean != null) {
                this.fragment.calcCostBean.setFsfbl(this.fragment.initialCostBean.getFsfbl());
                this.fragment.calcCostBean.setFwfbl(this.fragment.initialCostBean.getFwfbl());
                this.fragment.calcCostBean.setAgdzlx(this.fragment.initialCostBean.getAgdzlx());
                this.fragment.calcCostBean.setFsfje(this.fragment.initialCostBean.getFsfje());
            } else {
                // Without one, only the two ratios are taken, parsed from the text fields by
                // isReturnDouble.
                double fsfbl=StringUtil.isReturnDouble(this.fragment.etDownPayRatio.getText().toString());

                double fwfbl=StringUtil.isReturnDouble(this.fragment.etBalancePayRatio.getText().toString());
                this.fragment.calcCostBean.setFsfbl(fsfbl);
                this.fragment.calcCostBean.setFwfbl(fwfbl);

            }




            if (refresh) {
                this.fragment.calculateCost();
            }

        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
