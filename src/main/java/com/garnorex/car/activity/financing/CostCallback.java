/*
 * Handles the cost-parameter response. On code "200" it replaces the activity's costBean with the
 * returned data, then copies the down-payment and balance ratios currently in the fields onto it,
 * so the new object keeps the user's choices. When refresh is set, the chain continues to
 * loadCostBean(true); other codes and errors are ignored.
 */
package com.garnorex.car.activity.financing;

import android.annotation.SuppressLint;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 残值计算回调
 */
class CostCallback implements ResultCallbacks.ResponseCallback<BaseResponse<GetCostBean>> {

    final FinanceCalculatorActivity activity;
    final boolean refresh;

    CostCallback(FinanceCalculatorActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(BaseResponse<GetCostBean> response) {
        if ("200".equals(response.getCode())) {
            // Both ratios are read from the fields before costBean is replaced, so the values come
            // from the screen and not from the old object.
            double fsfje = StringUtil.isReturnDouble(activity.etDownPayRatio.getText().toString());
            double tkzjbl = StringUtil.isReturnDouble(activity.etBalancePayRatio.getText().toString());

            activity.costBean = response.getData();
            activity.costBean.setFsfbl(fsfje);
            activity.costBean.setFwfbl(tkzjbl);

            if (refresh) {
                activity.loadCostBean(true);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
