package com.garnorex.car.fragment.customer;

import android.view.View;

/**
 * Confirm of "是否需要转交客户？" on the company guarantor page: hands the customer over.
 */
class SubmitClickListener implements View.OnClickListener {
    final CorporateGuarantorFragment fragment;

    SubmitClickListener(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.convertToCustomer();
    }
}
