/*
 * Fills the bank-signing screen from the bank card list response. On code "200" it stores the list
 * on BankSignActivity and shows the first card's agreement type in tvAgreement and the second
 * card's in tvThreeAgreement; any other code shows the server message in a dialog.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.BankCard;
import com.garnorex.car.net.response.BaseListResponse;

//签约银行
class BankCardListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<BankCard>> {
    final BankSignActivity activity;

    BankCardListCallback(BankSignActivity bankSignActivity) {
        activity = bankSignActivity;
    }

    @Override
    public void onSuccess(BaseListResponse<BankCard> data) {
        if ("200".equals(data.getCode())) {
            activity.bankCards = data.getData();
            // tvThreeAgreement is visible only with two or more cards; for example, one card gives
            // GONE and only tvAgreement gets text, and a null list also hides it and leaves
            // tvAgreement unchanged.
            activity.tvThreeAgreement.setVisibility(activity.bankCards != null && activity.bankCards.size() > 1 ? View.VISIBLE : View.GONE);
            if (activity.bankCards != null && activity.bankCards.size() > 0) {
                activity.tvAgreement.setText(((BankCard) activity.bankCards.get(0)).getAgreementType());
                if (activity.bankCards.size() > 1) {
                    activity.tvThreeAgreement.setText(((BankCard) activity.bankCards.get(1)).getAgreementType());
                }
            }
        } else {
            activity.showMessageDialog(data.msg);
        }
    }

    /**
     * Errors leave bankCards and both text views as they were.
     */
    @Override
    public void onError(String msg) {
    }
}
