package com.garnorex.car.activity.loan;

/**
 * 委托协议查询回调 (CustApp/getAgreement): fills the agreement links from the returned list.
 */
class AgreementCallback extends BankCardListCallback {

    AgreementCallback(BankSignActivity activity) {
        super(activity);
    }
}
