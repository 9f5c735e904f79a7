package com.garnorex.car.activity.full;

/**
 * 企业用户查询回调: keeps the company (lessee) info, then queries the company guarantor.
 */
class CompanyUserCallback extends CustomerInfoCallback {

    CompanyUserCallback(QyCompleteActivity activity) {
        super(activity);
    }
}
