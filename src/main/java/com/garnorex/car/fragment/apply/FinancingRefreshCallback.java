/*
 * After a refresh request for FinancingInformationFragment returns code "200", reloads the
 * fragment's cost data; other codes are not acted on here.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

/**
 * 刷新接口回调
 */
class FinancingRefreshCallback implements ResponseCallback<BaseResponse<String>>
{

    final FinancingInformationFragment fragment;

    FinancingRefreshCallback(FinancingInformationFragment financingInformationFragment)
    {
        this.fragment = financingInformationFragment;
    }

    @Override
    public void onResponse(BaseResponse<String> response)
    {
        if ("200".equals(response.getCode()))
        {
            // Uses the same arguments as the first load in FinancingPlanCallback, so both paths
            // reload costs the same way.
            fragment.loadCostBean(true, false);
        }
    }

    @Override
    public void onError(String error)
    {

    }
}
