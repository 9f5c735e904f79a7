package com.garnorex.car.activity.loan;

import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;

/**
 * 签约结果回调 (unionPaySign/getSignInfo): ends the pull-to-refresh and shows the sign status.
 */
class SigningResultsInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<BankSignInfo>> {
    final SigningResultsActivity activity;

    SigningResultsInfoCallback(SigningResultsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<BankSignInfo> response) {
        activity.rlRefresh.finishRefresh();
        if ("200".equals(response.getCode())) {
            activity.tvStatus.setText(DataDictionaryUtils.dictionName("20230907", response.getData().getStatus()));
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {
        activity.rlRefresh.finishRefresh();
    }
}
