/*
 * Handles the signing-status response. On code "200" it looks up the display name of the returned
 * status under a fixed data-dictionary code and shows it in tvStatus; otherwise it shows the
 * server message.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;

//签约状态
class SigningStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<BankSignInfo>> {
    final SigningResultsActivity activity;

    SigningStatusCallback(SigningResultsActivity signingResultsActivity) {
        activity = signingResultsActivity;
    }

    @Override
    public void onSuccess(BaseResponse<BankSignInfo> data) {
        if ("200".equals(data.getCode())) {
            activity.tvStatus.setText(DataDictionaryUtils.dictionName("20230907", data.getData().getStatus()));
        } else {
            activity.showMessageDialog(data.msg);
        }
    }

    /**
     * Errors are dropped, so tvStatus keeps whatever text it had.
     */
    @Override
    public void onError(String msg) {

    }
}
