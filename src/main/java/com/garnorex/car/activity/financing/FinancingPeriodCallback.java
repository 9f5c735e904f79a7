/*
 * Processes the financing-period response. It converts the data to period beans, lets the term
 * adapter mark the selection, and shows the term list in place of the single term text. It then
 * takes the selected period's down-payment and balance ranges from their comma-separated scale
 * strings. Unless costBean exists with a non-empty save flag, each ratio field, seek bar and
 * costBean ratio is reset to the first value of its range and the bar ranges are synced. When
 * refresh is set, the financing items are loaded next.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 获取期限列表回调
 */
class FinancingPeriodCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {

    final FinanceCalculatorActivity activity;
    final boolean refresh;

    FinancingPeriodCallback(FinanceCalculatorActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {

            // 处理期限对象列表
            activity.periods = activity.termAdapter.selectPeriodByValue(DataDictionaryUtils.toFinancingPeriodBean(
                    JsonUtil.toJson(response.getData())), "");

            // 设置第一个为选中状态
            activity.termAdapter.setPeriods(activity.periods);
            activity.tvFinancingTerm.setVisibility(View.GONE);
            activity.rvTerm.setVisibility(View.VISIBLE);

            // 设置选中的融资期限
            activity.selectedPeriod = activity.termAdapter.getSelectedPeriod();
            activity.tvFinancingPeriod.setText(activity.selectedPeriod.getPeriod());

            // 设置定金范围
            activity.downPayRatioRange = activity.selectedPeriod.getDownPayScale().split(",");
            // 设置尾款范围
            activity.balancePayRatioRange = activity.selectedPeriod.getTailPayScale().split(",");

            // A null costBean or an empty save flag means there are no draft values to keep, so
            // the defaults apply. When costBean is null, only the views are reset.
            if (activity.costBean == null || TextUtil.isEmpty(activity.costBean.getSaveFlag())) {
                activity.etDownPayRatio.setText(activity.downPayRatioRange[0]);
                activity.seekBarDownPay.setProgress(StringUtil.isDoubleReturnInt(activity.etDownPayRatio.getText().toString()));
                if (activity.costBean != null) {
                    activity.costBean.setFsfbl(StringUtil.isReturnDouble(activity.etDownPayRatio.getText().toString()));
                }

                activity.etBalancePayRatio.setText(activity.balancePayRatioRange[0]);
                activity.seekBarBalancePay.setProgress(StringUtil.isDoubleReturnInt(activity.etBalancePayRatio.getText().toString()));
                if (activity.costBean != null) {
                    activity.costBean.setFwfbl(StringUtil.isReturnDouble(activity.etBalancePayRatio.getText().toString()));
                }

                // 同步定金seekbar范围
                activity.syncSeekBarRange(activity.downPayRatioRange, activity.seekBarDownPay);
                // 同步尾款seekbar范围
                activity.syncSeekBarRange(activity.balancePayRatioRange, activity.seekBarBalancePay);
            }
            if (refresh) {
                // 获取完期限列表，开始获取融资项
                activity.loadFinancingItems(true);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
