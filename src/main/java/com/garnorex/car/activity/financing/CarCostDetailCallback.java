/*
 * Handles the calculation response. On code "200" it stores the returned result on the activity
 * and records the selected product, result and period on carResInfo, then on costBean together
 * with carResInfo. It then refreshes the rate, financing amount, monthly payment, down-payment and
 * balance controls and the repayment schedule from that result. Any other code shows the response
 * message in a dialog, and onError does nothing.
 */
package com.garnorex.car.activity.financing;

import com.google.gson.Gson;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 获取计算结果回调
 */
class CarCostDetailCallback implements ResultCallbacks.ResponseCallback<BaseResponse<GetCostBean>> {

    final FinanceCalculatorActivity activity;

    CarCostDetailCallback(FinanceCalculatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<GetCostBean> response) {
        if ("200".equals(response.getCode())) {

            // calcResult must be assigned first, because every view update below reads from it.
            activity.calcResult = response.getData();

            activity.carResInfo.setSelectedProduct(activity.selectedProduct);
            activity.carResInfo.setGetCostBean(activity.calcResult);
            activity.carResInfo.setFinancingPeriodBean(activity.selectedPeriod);

            activity.costBean.setSelectedProduct(activity.selectedProduct);
            activity.costBean.setCarResInfo(activity.carResInfo);
            activity.costBean.setFinancingPeriodBean(activity.selectedPeriod);

            System.out.println("解析：" + new Gson().toJson(activity.costBean));

            activity.tvRentalRate.setText(activity.calcResult.getFkhll() + "%");
            activity.tvFinancingAmount.setText(StringUtil.addComma(activity.calcResult.getFrze()));
            activity.tvMonthlySupply.setText(StringUtil.addComma(activity.calcResult.getFmqkhzj()));

            activity.evDownPayAmount.setText(StringUtil.addCommaN(activity.calcResult.getFsfje()));
            // The down-payment ratio goes into both its seek bar and its text field, and the
            // balance ratio into its field, so these controls show the returned values rather than
            // what the user last entered.
            activity.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(String.valueOf(activity.calcResult.getFsfbl())));
            activity.etDownPayRatio.setText(StringUtil.emptyString(String.valueOf(activity.calcResult.getFsfbl())));
            activity.etBalancePayRatio.setText(StringUtil.emptyString(String.valueOf(activity.calcResult.getFwfbl())));
            activity.tvBalancePayAmount.setText(StringUtil.addComma(activity.calcResult.getFwfje()));

            // Clearing before addAll replaces the previous plan instead of appending to it; the
            // adapter is then handed the refreshed list.
            activity.repaymentSchedules.clear();
            activity.repaymentSchedules.addAll(activity.calcResult.getRepaymentPlanList());
            activity.repaymentScheduleAdapter.setSchedules(activity.repaymentSchedules);

        } else {
            activity.showMessageDialog(response.getMsg());
        }
    }

    @Override
    public void onError(String msg) {

    }
}
