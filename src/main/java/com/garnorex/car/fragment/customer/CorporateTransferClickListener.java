/*
 * A dialog button listener that reaches the fragment through its owning CorporateTransferCallback
 * and calls queryConvertStatus(true).
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class CorporateTransferClickListener implements View.OnClickListener {
    final CorporateTransferCallback owner;

    CorporateTransferClickListener(CorporateTransferCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.queryConvertStatus(true);
    }
}
