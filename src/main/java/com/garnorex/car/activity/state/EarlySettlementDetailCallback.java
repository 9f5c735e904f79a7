/*
 * Binds the early-repayment detail to the activity on a "200" code, or shows the server message
 * otherwise. Unlike EarlySettlementQueryCallback, it leaves tryCalculated untouched and has no
 * silent mode.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.EarlyRepaymentQueryDetail;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EarlySettlementDetailCallback implements ResultCallbacks.ResponseCallback<BaseResponse<EarlyRepaymentQueryDetail>> {
    final EarlySettlementActivity activity;
    EarlySettlementDetailCallback(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<EarlyRepaymentQueryDetail> response) {
        if ("200".equals(response.getCode())) {
            activity.bindDetail(response.getData());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
