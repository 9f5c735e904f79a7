/*
 * Completes a trial calculation request. On a "200" code it marks the trial as done and binds the
 * returned detail, unless silent is set, in which case the reply is ignored. A failure code shows
 * the server message even in silent mode.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.EarlyRepaymentQueryDetail;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EarlySettlementQueryCallback implements ResultCallbacks.ResponseCallback<BaseResponse<EarlyRepaymentQueryDetail>> {
    final EarlySettlementActivity activity;
    final boolean silent;
    EarlySettlementQueryCallback(EarlySettlementActivity activity, boolean silent) {
        this.activity = activity;
        this.silent = silent;
    }

    @Override
    public void onResponse(BaseResponse<EarlyRepaymentQueryDetail> response) {
        if ("200".equals(response.getCode())) {
            // A silent call leaves tryCalculated and the shown detail as they were.
            if (silent) {
                return;
            }
            activity.tryCalculated = true;
            activity.bindDetail(response.getData());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
