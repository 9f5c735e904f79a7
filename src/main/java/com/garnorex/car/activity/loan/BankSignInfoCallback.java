/*
 * Handles the sign-info response for BankSignActivity. On code "200" it keeps the returned record
 * on the activity, fills the merchant, fee, customer name and ID number views from it, and records
 * its id as the activity's signId; otherwise it shows the server message.
 */
package com.garnorex.car.activity.loan;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.BankSignInfo;
import com.garnorex.car.net.response.BaseResponse;

class BankSignInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<BankSignInfo>> {
    final BankSignActivity activity;

    BankSignInfoCallback(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<BankSignInfo> response) {
        if ("200".equals(response.getCode())) {
            // Kept on the activity so later steps can read the same record without asking again.
            activity.signInfo = response.data;
            activity.tvMerchantName.setText(activity.signInfo.getMerchantName());
            activity.tvCostName.setText(activity.signInfo.getFeeName());
            activity.tvPersonName.setText(activity.signInfo.getCustomerName());
            activity.tvPersonId.setText(activity.signInfo.getIdCardNo());
            // VerifyCodeCallback also writes signId, so whichever of the two responses arrives
            // last decides the value the activity holds.
            activity.signId = response.data.getId();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
