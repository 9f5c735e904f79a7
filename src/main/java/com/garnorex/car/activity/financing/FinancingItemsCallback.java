/*
 * Stores the financing items returned by the server on the activity, creating the list on first
 * use. On code "200" the returned items are added, and the old ones are cleared first only when
 * the response holds at least one item. Other codes and errors are ignored.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.net.response.BaseListResponse;

import java.util.ArrayList;

/**
 * 获取融资项回调
 */
class FinancingItemsCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<FinancingItemBean>> {

    final FinanceCalculatorActivity activity;
    final boolean refresh;

    FinancingItemsCallback(FinanceCalculatorActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseListResponse<FinancingItemBean> response) {
        if ("200".equals(response.getCode())) {

            if (activity.financingItems == null) {
                activity.financingItems = new ArrayList<>();
            }

            // An empty response keeps the previous items, because clear runs only for a non-empty
            // list.
            if (response.getData().size() > 0) {
                activity.financingItems.clear();
            }

            activity.financingItems.addAll(response.getData());
            // Cost parameters load only in the refresh chain, after the items have been stored.
            if (refresh) {
                activity.loadCostParams();
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
