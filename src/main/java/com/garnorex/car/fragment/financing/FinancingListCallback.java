/*
 * Stores the financing items returned by the server in the fragment's list and, when refresh is
 * set, goes on to loadCostBean(true).
 */
package com.garnorex.car.fragment.financing;

import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

import java.util.ArrayList;

class FinancingListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<FinancingItemBean>> {
    final FinanceCalculatorFragment fragment;
    final boolean refresh;

    FinancingListCallback(FinanceCalculatorFragment fragmentsss, boolean refreshsss) {
        this.fragment=fragmentsss;
        this.refresh=refreshsss;
    }

    @Override
    public void onSuccess(BaseListResponse<FinancingItemBean> financingResponse) {
        if ("200".equals(financingResponse.getCode())) {
            // The list is created on the first successful response.
            if (this.fragment.financingItems == null) {
                this.fragment.financingItems = new ArrayList<>();
            }
            // An empty response leaves the old items in place, since clearing happens only when
            // new data arrives and addAll then adds nothing.
            if (financingResponse.getData().size() > 0) {
                this.fragment.financingItems.clear();
            }
            this.fragment.financingItems.addAll(financingResponse.getData());
            if (refresh) {
                this.fragment.loadCostBean(true);
            }
        }

    }

    @Override
    public void onError(String errorMsg) {
    }
}
