/*
 * Puts the financing item list into FinancingInformationFragment.financingItems. When goNext is
 * set, it then continues with calculateCost(4).
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

import java.util.ArrayList;

class FinancingItemCallback implements ResponseCallback<BaseListResponse<FinancingItemBean>> {

    /**
     * false: 只需加载选项
     * true: 加载选项后，重新计算费用
     */
    private final boolean goNext;

    final FinancingInformationFragment fragment;

    FinancingItemCallback(FinancingInformationFragment fragment, boolean goNext) {
        this.fragment = fragment;
        this.goNext = goNext;
    }

    @Override
    public void onSuccess(BaseListResponse<FinancingItemBean> response) {
        if ("200".equals(response.getCode())) {
            // The list is created lazily and refilled in place.
            if (fragment.financingItems == null) {
                fragment.financingItems = new ArrayList<>();
            }
            // The list is cleared only when the response holds items. An empty result keeps the
            // previous items and appends nothing.
            if (response.getData().size() > 0) {
                fragment.financingItems.clear();
            }
            fragment.financingItems.addAll(response.getData());
            // The calculation is requested only after the list is updated. A non-200 code skips
            // both steps.
            if (goNext) {
                fragment.calculateCost(4);
            }

        }
    }

    @Override
    public void onError(String errorMsg) {

    }

}
