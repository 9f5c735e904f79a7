/*
 * Receives the cost query result for FinancingInformationFragment. On a "200" code it stores the
 * data as the fragment's costBean. Then, as the two constructor flags ask, it refreshes the screen
 * and reloads product parameters for selectedProduct. Other codes and onError change nothing.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

/**
 * 获取费用数据后的回调
 */
class FinancingCostCallback implements ResponseCallback<BaseResponse<GetCostBean>> {

    /**
     * =true，用返回的费用数据刷新界面
     */
    private final boolean updatePlan;

    /**
     * =true，按所选产品重新加载产品参数
     */
    private final boolean refreshAcpid;

    final FinancingInformationFragment fragment;

    FinancingCostCallback(FinancingInformationFragment fragment, boolean updatePlan, boolean refreshAcpid) {
        this.fragment = fragment;
        this.updatePlan = updatePlan;
        this.refreshAcpid = refreshAcpid;
    }

    @Override
    public void onSuccess(BaseResponse<GetCostBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.costBean = response.getData();

            // fillFromCostBean runs only after costBean has been replaced with the new data.
            if (updatePlan) {
                fragment.fillFromCostBean();
            }

            if (refreshAcpid) {
                // This needs a non-null selectedProduct, and it runs after the optional screen
                // refresh.
                fragment.loadProductParams(true, fragment.selectedProduct.getAcpid(), true);
            }
        }

    }

    @Override
    public void onError(String errorMsg) {

    }

}
