/*
 * Handles the sign-info reply on SigningResultsActivity. Both outcomes first stop the
 * pull-to-refresh indicator; success then runs the parent's status display, and an error shows
 * nothing else.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * 签约结果回调 (unionPaySign/getSignInfo): ends the pull-to-refresh, then shows the sign status as
 * SigningStatusCallback does.
 */
class SigningResultsInfoCallback extends SigningStatusCallback
        implements ResultCallbacks.ResponseCallback<BaseResponse<BankSignInfo>> {

    SigningResultsInfoCallback(SigningResultsActivity activity) {
        super(activity);
    }

    @Override
    public void onSuccess(BaseResponse<BankSignInfo> response) {
        // The indicator is stopped before the inherited display runs.
        activity.rlRefresh.finishRefresh();
        super.onSuccess(response);
    }

    @Override
    public void onError(String msg) {
        // super.onError is not called, so an error only ends the refresh.
        activity.rlRefresh.finishRefresh();
    }
}
