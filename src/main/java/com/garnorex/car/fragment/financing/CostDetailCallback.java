/*
 * Applies a calculated cost result to the screen. On code "200" the returned bean becomes
 * costBean, is tagged with the selected product, car info and period, and its amounts and ratios
 * are written into the amount views, the ratio fields and the down-pay seek bar. It then drops
 * initialCostBean and passes the monthly figure to the hosting activity. Any other code shows the
 * server message through showError.
 */
package com.garnorex.car.fragment.financing;

import com.garnorex.car.activity.financing.FinancingContrastActivity;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

class CostDetailCallback implements ResultCallbacks.ResponseCallback<BaseResponse<GetCostBean>> {
    final FinanceCalculatorFragment fragment;

    CostDetailCallback(FinanceCalculatorFragment fragmentssss) {
        this.fragment=fragmentssss;
    }

    /**
     * 刷新金融试算的费用详情
     */
    @Override
    public void onSuccess(BaseResponse<GetCostBean> costBeanResponse) {
        if ("200".equals(costBeanResponse.getCode())) {
            fragment.costBean = costBeanResponse.getData();
            fragment.costBean.setSelectedProduct(fragment.selectedProduct);
            fragment.costBean.setCarResInfo(fragment.carResInfo);
            fragment. costBean.setFinancingPeriodBean(fragment.selectedPeriod);
            fragment. tvFinancingAmount.setText(StringUtil.addComma(fragment.costBean.getFrze()));
            fragment. evDownPayAmount.setText(StringUtil.addCommaN(fragment.costBean.getFsfje()));
            // The ratio is turned into text and then into an int, since the seek bar takes whole
            // steps.
            fragment. seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(fragment.costBean.getFsfbl())));
            fragment. etDownPayRatio.setText(StringUtil.emptyString(String.valueOf(fragment.costBean.getFsfbl())));
            fragment. etBalancePayRatio.setText(StringUtil.emptyString(String.valueOf(fragment.costBean.getFwfbl())));
            fragment. tvBalancePayAmount.setText(StringUtil.addCommaN(fragment.costBean.getFwfje()));
            fragment.tvRentalRate.setText(fragment.costBean.getFkhll()+"%");
            // Dropping the initial bean here ends the restore phase, so CostCallback and
            // PeriodListCallback read the text fields from then on.
            if(fragment.initialCostBean!=null){
                fragment.initialCostBean=null;
            }

            // The cast requires the host to be FinancingContrastActivity; any other host throws
            // ClassCastException.
            FinancingContrastActivity activity=(FinancingContrastActivity)fragment.getActivity();

            activity.setMonthlySupply(StringUtil.addComma(fragment.costBean.getFmqkhzj()));
        } else {
            fragment. showError(costBeanResponse.getMsg());
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
