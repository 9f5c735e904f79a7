package com.garnorex.car.activity.full;

/**
 * 企业担保人查询回调: keeps the guarantor info.
 */
class CompanyGuarantorCallback extends GuarantorInfoCallback {

    CompanyGuarantorCallback(QyCompleteActivity activity) {
        super(activity);
    }
}
