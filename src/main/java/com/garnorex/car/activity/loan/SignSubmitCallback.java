/*
 * Handles the response of the signing submission for BankSignActivity. On code "200" it opens
 * SigningResultsActivity with the activity's customerName, marks the activity's result as
 * RESULT_OK and closes it; otherwise it shows the server message.
 */
package com.garnorex.car.activity.loan;

import android.app.Activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SignSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final BankSignActivity activity;

    SignSubmitCallback(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            SigningResultsActivity.start(activity.getContext(), activity. customerName);
            // The RESULT_OK reaches a caller only if BankSignActivity was started for a result.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
