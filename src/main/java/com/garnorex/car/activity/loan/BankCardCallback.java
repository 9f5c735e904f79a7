/*
 * Handles the result of the bank card request made for BankSignActivity. On code "200" it shows
 * the image at the activity's filePath and puts the returned card number into etBankId; on any
 * other code it shows the server message in a dialog.
 */
package com.garnorex.car.activity.loan;

import com.bumptech.glide.Glide;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.BankCard;
import com.garnorex.car.net.response.BaseResponse;

class BankCardCallback implements ResultCallbacks.ResponseCallback<BaseResponse<BankCard>> {
    final BankSignActivity activity;

    BankCardCallback(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<BankCard> response) {
        if ("200".equals(response.getCode())) {
            // The image comes from the activity's own filePath, not from the response, so filePath
            // must already point at the file that was sent.
            Glide.with(activity.getContext()).load(activity.filePath).into(activity.ivBankCard);
            activity.etBankId.setText(response.data.getBankcardnum());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
