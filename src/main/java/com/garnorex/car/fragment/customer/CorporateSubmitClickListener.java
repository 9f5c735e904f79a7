/*
 * A click listener with no state of its own that forwards every tap to
 * CorporateGuarantorFragment.convertToCustomer.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class CorporateSubmitClickListener implements View.OnClickListener {
    final CorporateGuarantorFragment fragment;

    CorporateSubmitClickListener(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.convertToCustomer();
    }
}
